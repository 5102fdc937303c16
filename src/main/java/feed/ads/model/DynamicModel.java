/*
 * Holds a flat set of string settings for logging: four init values and many code IDs, one for
 * each feed or small layout variant. toString chains TextLogHelper calls on one builder, and each
 * call passes a field, a quote character and the label text of the next field. The calls must stay
 * in this order, or a value would appear under the wrong label. The output covers the init values
 * and the code IDs up to smallStaggeredGridDrawNativeCodeId, so a new field shows up in the log
 * only if a call is added for it.
 */
package feed.ads.model;

import app.util.text.TextLogHelper;

public class DynamicModel {

    @Override
    public String toString() {
        // The builder opens with the class label and the label of the first field, so every later
        // call supplies one value followed by the label of the field after it.
        final StringBuilder sb = TextLogHelper.newBuilderOf("DynamicModel{mInitPartner='");
        TextLogHelper.appendStringCharString(sb, initPartner, '\'', ", mInitSecureKey='");
        TextLogHelper.appendStringCharString(sb, initSecureKey, '\'', ", mInitAppId='");
        TextLogHelper.appendStringCharString(sb, initAppId, '\'', ", mInitSiteId='");
        TextLogHelper.appendStringCharString(sb, initSiteId, '\'', ", mFeedCodeId='");
        TextLogHelper.appendStringCharString(sb, feedCodeId, '\'', ", mFeedRelatedCodeId='");
        TextLogHelper.appendStringCharString(sb, feedRelatedCodeId, '\'', ", mFeedTextFirstCodeId='");
        TextLogHelper.appendStringCharString(sb, feedTextFirstCodeId, '\'', ", mFeedTextSecondCodeId='");
        TextLogHelper.appendStringCharString(sb, feedTextSecondCodeId, '\'', ", mFeedVideoFirstCodeId='");
        TextLogHelper.appendStringCharString(sb, feedVideoFirstCodeId, '\'', ", mFeedVideoSecondCodeId='");
        TextLogHelper.appendStringCharString(sb, feedVideoSecondCodeId, '\'', ", mFeedDrawCodeId='");
        TextLogHelper.appendStringCharString(sb, feedDrawCodeId, '\'', ", mFeedDrawNativeCodeId='");
        TextLogHelper.appendStringCharString(sb, feedDrawNativeCodeId, '\'', ", mSmallDrawCodeId='");
        TextLogHelper.appendStringCharString(sb, smallDrawCodeId, '\'', ", mSmallDrawNativeCodeId='");
        TextLogHelper.appendStringCharString(sb, smallDrawNativeCodeId, '\'', ", mSmallDrawInterstitialCodeId='");
        TextLogHelper.appendStringCharString(sb, smallDrawInterstitialCodeId, '\'', ", mSmallDrawNoteCodeId='");
        TextLogHelper.appendStringCharString(sb, smallDrawNoteCodeId, '\'', ", mSmallGridCodeId='");
        TextLogHelper.appendStringCharString(sb, smallGridCodeId, '\'', ", mSmallGridDrawCodeId='");
        TextLogHelper.appendStringCharString(sb, smallGridDrawCodeId, '\'', ", mSmallGridDrawNativeCodeId='");
        TextLogHelper.appendStringCharString(sb, smallGridDrawNativeCodeId, '\'', ", mSmallCardCodeId='");
        TextLogHelper.appendStringCharString(sb, smallCardCodeId, '\'', ", mSmallCardDrawCodeId='");
        TextLogHelper.appendStringCharString(sb, smallCardDrawCodeId, '\'', ", mSmallCardDrawNativeCodeId='");
        TextLogHelper.appendStringCharString(sb, smallCardDrawNativeCodeId, '\'', ", mSmallStaggeredGridCodeId='");
        TextLogHelper.appendStringCharString(sb, smallStaggeredGridCodeId, '\'', ", mSmallStaggeredGridDrawCodeId='");
        TextLogHelper.appendStringCharString(sb, smallStaggeredGridDrawCodeId, '\'',
                ", mSmallStaggeredGridDrawNativeCodeId='");
        // The final call passes the last rendered field with a closing quote and '}', and its
        // return value becomes the whole string.
        return TextLogHelper.appendStringAndChars(sb, smallStaggeredGridDrawNativeCodeId, '\'', '}');
    }

    /**
     * The four init values come first in the log text, then the code IDs in the order they are
     * declared.
     */
    public String initPartner;

    public String initSecureKey;

    public String initAppId;

    public String initSiteId;

    /**
     * sourceA has no call in toString, so it never appears in the log text.
     */
    public String sourceA;

    public String feedCodeId;

    public String feedRelatedCodeId;

    public String feedTextFirstCodeId;

    public String feedTextSecondCodeId;

    public String feedVideoFirstCodeId;

    public String feedVideoSecondCodeId;

    public String feedDrawCodeId;

    public String feedDrawNativeCodeId;

    public String smallDrawCodeId;

    public String smallDrawNativeCodeId;

    public String smallDrawInterstitialCodeId;

    public String smallDrawNoteCodeId;

    public String smallGridCodeId;

    public String smallGridDrawCodeId;

    public String smallGridDrawNativeCodeId;

    public String smallCardCodeId;

    public String smallCardDrawCodeId;

    public String smallCardDrawNativeCodeId;

    public String smallStaggeredGridCodeId;

    public String smallStaggeredGridDrawCodeId;

    public String smallStaggeredGridDrawNativeCodeId;

    /**
     * This field and the five below it have no call in toString either.
     */
    public String smallNativeCodeId;

    public String smallCardDrawNoteCodeId;

    public String feedCardCodeId;

    public String feedNoteCodeId;

    public String feedNativeCodeId;

    public String smallGridNoteCodeId;
}
