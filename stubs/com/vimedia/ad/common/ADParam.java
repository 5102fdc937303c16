/*
 * Status changes only through the three status setters and openSuccess, each a plain assignment;
 * openFail, onDataLoaded, onADShow, onClicked and splashTrack have empty bodies, so a failed open
 * leaves status and loadError as they were.
 */
package com.vimedia.ad.common;

import java.io.Serializable;
import java.util.HashMap;

// Stand-in for the VIMedia ad SDK's ADParam, the state of one loaded ad: the position, type and
// strategy it was loaded for, and the status and extras it is given. No ad network fills it, so its
// platform is empty and its eCPM 0.
public class ADParam implements Serializable {
    public static final int ADItemStaus_Loading = 1;
    public static final int ADItemStaus_LoadFail = 2;
    public static final int ADItemStaus_LoadSuccess = 3;
    public static final int ADItemStaus_LoadUnknow = 4;
    public static final int ADItemStaus_Opening = 5;
    public static final int ADItemStaus_Opened = 6;
    public static final int ADItemStaus_Closing = 7;
    public static final int ADItemStaus_Closed = 8;

    public enum EVENTStatus {
        SHOW,
        CLICKED
    }

    private String id;
    private String type;
    private int ecpm;
    private String platformName;
    private String positionName;
    private String strategyName;
    private ADError loadError;
    private int status;
    private int lockStatus;
    private final HashMap<String, String> extraInfo = new HashMap<>();

    public ADParam() {
    }

    public ADParam(String id, String type, String positionName, String strategyName) {
        this.id = id;
        this.type = type;
        this.positionName = positionName;
        this.strategyName = strategyName;
        this.platformName = "";
    }

    public static void splashTrack(String platform, EVENTStatus event, String adId) {
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public int getEcpm() {
        return ecpm;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getStrategyName() {
        return strategyName;
    }

    public ADError getLoadError() {
        return loadError;
    }

    public int getStatus() {
        return status;
    }

    public void setLockStatus(int lockStatus) {
        this.lockStatus = lockStatus;
    }

    public int getLockStatus() {
        return lockStatus;
    }

    public void setExtraInfo(String key, String value) {
        extraInfo.put(key, value);
    }

    public void setStatusLoadSuccess() {
        status = ADItemStaus_LoadSuccess;
    }

    public void setStatusOpened() {
        status = ADItemStaus_Opened;
    }

    public void setStatusClosed() {
        status = ADItemStaus_Closed;
    }

    public void openSuccess() {
        status = ADItemStaus_Opened;
    }

    public void openFail(String code, String message) {
    }

    public void onDataLoaded() {
    }

    public void onADShow() {
    }

    public void onClicked() {
    }
}
