package com.baidu.mobads.sdk.api;

// Stand-in for the Baidu Mobads content request: the landing-page font size and the download
// confirm policy.
public class CPUAdRequest {
    CpuLpFontSize lpFontSize;
    int downloadAppConfirmPolicy;

    public static class Builder {
        private final CPUAdRequest request = new CPUAdRequest();

        public Builder setLpFontSize(CpuLpFontSize size) {
            request.lpFontSize = size;
            return this;
        }

        public Builder setDownloadAppConfirmPolicy(int policy) {
            request.downloadAppConfirmPolicy = policy;
            return this;
        }

        public CPUAdRequest build() {
            return request;
        }
    }
}
