/*
 * Gson model of an OAuth user profile, read straight into public fields named like the JSON keys.
 * The accessors use names that differ from the fields, such as getOpenId for openid, and only some
 * fields have getters.
 */
package app.wechat.oauth.model;

import com.google.gson.annotations.SerializedName;

public class OAuthUserInfo {
    public String openid;
    public String unionid;
    public String nickname;
    public String headimgurl;
    public String country;
    /**
     * The JSON key sex fills gender, which stays null when the key is absent.
     */
    @SerializedName("sex")
    public Integer gender;
    public String province;
    public String city;
    public String language;
    /**
     * Both times default to 0 when the JSON lacks them.
     */
    public long createTime;
    public long updateTime;

    public String getOpenId() {
        return openid;
    }

    public void setOpenId(String openId) {
        this.openid = openId;
    }

    public String getUnionId() {
        return unionid;
    }

    public void setUnionId(String unionId) {
        this.unionid = unionId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * The avatar URL goes into headimgurl, the field Gson reads.
     */
    public void setAvatarUrl(String avatarUrl) {
        this.headimgurl = avatarUrl;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
