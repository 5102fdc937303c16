package com.kwad.sdk.core.response.model;

// Stand-in for the KuaiShou ad SDK's ad template type.
public class AdTemplate {
}
