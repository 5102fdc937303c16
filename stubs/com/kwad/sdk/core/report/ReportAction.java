package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.model.AdTemplate;

// Stand-in for the KuaiShou ad SDK's report action: a duration for an ad template.
public class ReportAction {
    public final long duration;
    public final AdTemplate adTemplate;

    public ReportAction(long duration, AdTemplate adTemplate) {
        this.duration = duration;
        this.adTemplate = adTemplate;
    }
}
