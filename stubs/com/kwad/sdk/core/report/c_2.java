package com.kwad.sdk.core.report;

// Stand-in for the KuaiShou ad SDK's reporter: there is no report server, so actions go nowhere.
public class c_2 {
    public static void a(ReportAction action) {
    }
}
