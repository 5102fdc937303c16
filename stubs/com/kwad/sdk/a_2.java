package com.kwad.sdk;

// Stand-in for the KuaiShou ad SDK's version holder: the stand-in has no SDK version.
public class a_2 {
    public static String a() {
        return "";
    }
}
