package com.seldeto.livecricket2022.Main_Ads.admob_ads;

/**
 * The look of a TemplateView. The screens build it with nothing set, which keeps the template's
 * own look.
 */
public class TemplateStyle {

    public static class Builder {

        public TemplateStyle build() {
            return new TemplateStyle();
        }
    }
}
