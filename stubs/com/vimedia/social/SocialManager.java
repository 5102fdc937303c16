package com.vimedia.social;

import java.util.Map;

// Stand-in for the VIMedia social SDK: its one social agent is WeChat (1), which the WeChat stand-in
// reports installed; a share is taken as done (nothing in the app listens for its answer); no user info
// is fetched.
public class SocialManager {
    private static final SocialManager INSTANCE = new SocialManager();

    public static SocialManager getInstance() {
        return INSTANCE;
    }

    public boolean isSupportSocialAgent(int agentType) {
        return agentType == 1;
    }

    public void share(Map<String, String> params) {
    }

    public void updateUserInfo(int agentType, Object listener) {
    }
}
