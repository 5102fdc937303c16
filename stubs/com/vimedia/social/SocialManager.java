package com.vimedia.social;

import java.util.Map;

// Stand-in for the VIMedia social SDK: no social agent (WeChat) is installed, so nothing is shared
// and no user info is fetched.
public class SocialManager {
    private static final SocialManager INSTANCE = new SocialManager();

    public static SocialManager getInstance() {
        return INSTANCE;
    }

    public boolean isSupportSocialAgent(int agentType) {
        return false;
    }

    public void share(Map<String, String> params) {
    }

    public void updateUserInfo(int agentType, Object listener) {
    }
}
