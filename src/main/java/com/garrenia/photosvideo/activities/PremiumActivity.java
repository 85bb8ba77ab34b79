/*
 * Runs a premium upgrade screen that sells a single one-time in-app product through the Play
 * Billing client and records ownership with AppPref. onCreate binds the layout, builds the
 * BillingClient in Init, starts an auto-scrolling image pager and wires the close and buy clicks.
 * Once setUpBilling connects, owned purchases are restored first, and product details are queried
 * to show the price only when no active purchase is found. Buying launches the billing flow, and
 * results come back to onPurchasesUpdated, which passes each purchase to handlePurchase to set the
 * pro flag, acknowledge it and prompt a restart. Nearly every library call goes through a static
 * one-line wrapper that forwards only when an external check value has the sign it requires, and
 * otherwise returns null, false or 0, or does nothing.
 */
package com.garrenia.photosvideo.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.adapter.SlidingImage_Adapter;
import com.garrenia.photosvideo.databinding.ActivityPremiumBinding;
import com.garrenia.photosvideo.utils.AppConstants;
import com.garrenia.photosvideo.utils.AppPref;
import com.google.android.material.card.MaterialCardView;
import com.solravia.LimitExceededException;
import com.solravia.CompatHelper;
import com.solravia.UiHelper;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The same instance is the click listener for the close image and the buy card, and the
 * PurchasesUpdatedListener registered on the BillingClient in Init, so purchase results arrive in
 * onPurchasesUpdated.
 */
public class PremiumActivity extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener {

    /**
     * TAG stays null; the Log calls below pass their own literal tag instead.
     */
    static final String TAG = null;
    // Encoded string table read by the decodeText helpers.
    private static final short[] encodedShorts = {3311, 3289, 3278, 3274, 3289, 3278, 3228, 3321, 3278, 3278, 3283, 3278, 3228, 3272, 3278, 3269, 3228, 3283, 3282, 3295, 3289, 3228, 3293, 3291, 3293, 3285, 3282, 3218, 3218, 527, 536, 526, 525, 530, 531, 526, 536, 574, 530, 537, 536, 1200, 1200, 1200, 1200, 1200, 1200, 1200, 1200, 1200, 1200, 1203, 631, 624, 639, 622, 622, 539, 540, 531, 514, 514, 1898, 1901, 1890, 1907, 1907, 3061, 3024, 3031, 3014, 3021, 3012, 3030, 3008, 3009, 2949, 3046, 3012, 3019, 3014, 3008, 3017, 3008, 3009, 1510, 1475, 1476, 1493, 1502, 1495, 1477, 1491, 1490, 1430, 1495, 1498, 1476, 1491, 1495, 1490, 1487, 1430, 1503, 1474, 1491, 1499, 3302, 3290, 3287, 3218, 3291, 3270, 3287, 3295, 3218, 3283, 3294, 3264, 3287, 3283, 3286, 3275, 3218, 3266, 3271, 3264, 3281, 3290, 3283, 3265, 3287, 3286, 3228};


    /**
     * Product id that product detail results and purchase product lists are matched against; being
     * static and public, it is one value shared by every instance.
     */
    public static String skuID;
    /**
     * Replaced in ImagePagerSliding by the lists from AppConstants, then handed to
     * SlidingImage_Adapter together with MSG.
     */
    ArrayList<String> ImagesArray = new ArrayList<>();
    ArrayList<String> MSG = new ArrayList<>();
    /**
     * NUM_PAGES and currentPage hold the auto-scroll state that the Update runnable reads and
     * advances on the main thread.
     */
    int NUM_PAGES = 0;
    int currentPage = 0;
    Timer swipeTimer;
    /**
     * Filled by OkBillingProcess only when a returned product id equals skuID; buyPlan launches
     * the flow only when this is non-null.
     */
    ProductDetails skuDetail;
    ActivityPremiumBinding binding;
    /**
     * Set in onCreate before Init runs, because Init and the billing wrappers read the activity
     * through getActivity.
     */
    Activity mactivity;
    /**
     * Set true when billing setup finishes OK and false on disconnect; buyPlan checks it before
     * launching a purchase.
     */
    boolean isServiceConnected;
    private BillingClient mBillingClient;

    public static ArrayList loadImages() {
        // The image list is returned only when UiHelper.checkState() is zero or negative; a
        // positive value yields null, which ImagePagerSliding stores as ImagesArray.
        if (UiHelper.checkState() > 0) return null;

        return AppConstants.getListImage();
    }

    public static ArrayList loadMessages() {
        if (UiHelper.checkState() < 0) return AppConstants.getListMSG();

        return null;
    }

    /**
     * First link of the acknowledgement chain used by handlePurchase (newAcknowledgeBuilder,
     * setPurchaseToken, buildAcknowledgeParams, acknowledgePurchase); a null from any failed check
     * is passed on to the next link.
     */
    public static AcknowledgePurchaseParams.Builder newAcknowledgeBuilder() {
        if (AppConfig.checkLevel() < 0) return null;
        return AcknowledgePurchaseParams.newBuilder();
    }

    public static AcknowledgePurchaseParams.Builder setPurchaseToken(Object b, Object t) {
        // Forwards only for a strictly negative UiHelper.checkState(), unlike loadImages, which
        // also accepts zero.
        if (UiHelper.checkState() < 0)
            return ((AcknowledgePurchaseParams.Builder) b).setPurchaseToken((String) t);

        return null;
    }

    public static AcknowledgePurchaseParams buildAcknowledgeParams(Object b) {
        if (StringDecoder.checkCode() >= 0) return ((AcknowledgePurchaseParams.Builder) b).build();

        return null;
    }

    public static void acknowledgePurchase(Object c, Object p, Object l) {
        if (UiHelper.checkState() > 0) return;

        ((BillingClient) c).acknowledgePurchase((AcknowledgePurchaseParams) p, (AcknowledgePurchaseResponseListener) l);
    }

    /**
     * Part of the BillingFlowParams.ProductDetailsParams chain that buyPlan builds from skuDetail;
     * the builder is returned only when ActivityHelper.checkMode() is zero or negative.
     */
    public static BillingFlowParams.ProductDetailsParams.Builder setProductDetails(Object b, Object d) {
        if (ActivityHelper.checkMode() > 0) return null;

        return ((BillingFlowParams.ProductDetailsParams.Builder) b).setProductDetails((ProductDetails) d);
    }

    public static void callBuyPlan(Object o) {
        // The purchase starts only for a strictly positive StringDecoder.checkCode(); otherwise
        // the buy card click does nothing.
        if (StringDecoder.checkCode() > 0) ((PremiumActivity) o).buyPlan();
    }

    public static ArrayList getMessages(Object o) {
        if (UiHelper.checkState() > 0) return null;

        return ((PremiumActivity) o).MSG;
    }

    public static DotsIndicator getDotsIndicator(Object o) {
        if (StringDecoder.checkCode() > 0) return ((ActivityPremiumBinding) o).dotsIndicator;

        return null;
    }

    public static ImageView getCloseImage(Object o) {
        if (AppConfig.checkLevel() >= 0) return ((ActivityPremiumBinding) o).imgClose;

        return null;
    }

    public static BillingClient buildBillingClient(Object b) {
        // Requires a strictly positive AppConfig.checkLevel(), while newBillingBuilder also
        // accepts zero, so at zero Init gets a builder but a null client.
        if (AppConfig.checkLevel() <= 0) return null;

        return ((BillingClient.Builder) b).build();
    }

    public static BillingClient.Builder newBillingBuilder(Object o) {
        if (AppConfig.checkLevel() < 0) return null;

        return BillingClient.newBuilder((Context) o);
    }

    /**
     * Pending purchases must be enabled on the builder with the PendingPurchasesParams that Init
     * builds for one-time products.
     */
    public static BillingClient.Builder enablePendingPurchases(Object b, Object p) {
        if (StringDecoder.checkCode() >= 0)
            return ((BillingClient.Builder) b).enablePendingPurchases((PendingPurchasesParams) p);

        return null;
    }

    public static void attachPager(Object d, Object p) {
        if (StringDecoder.checkCode() >= 0) ((DotsIndicator) d).attachTo((ViewPager) p);
    }

    /**
     * onCreate calls this before super.onCreate, so LimitExceededException.check sees the activity
     * as a Context before any layout or billing setup.
     */
    public static void checkLimit(Object o) {
        if (StringDecoder.checkCode() >= 0) LimitExceededException.check((Context) o);
    }

    public static QueryProductDetailsParams.Builder newProductQueryBuilder() {
        // Returns a builder only when UiHelper.checkState() is negative; zero or positive gives
        // null to the setProductList step in OkBillingProcess.
        if (UiHelper.checkState() >= 0) return null;

        return QueryProductDetailsParams.newBuilder();
    }

    public static void callImagePager(Object o) {
        if (UiHelper.checkState() > 0) return;

        ((PremiumActivity) o).ImagePagerSliding();
    }

    public static void callClicks(Object o) {
        if (AppConfig.checkLevel() < 0) return;

        ((PremiumActivity) o).Clicks();
    }

    public static BillingFlowParams buildFlowParams(Object b) {
        // The flow params are built only for a negative ActivityHelper.checkMode(); the result
        // goes straight to launchBillingFlow.
        if (ActivityHelper.checkMode() >= 0) return null;

        return ((BillingFlowParams.Builder) b).build();
    }

    public static BillingFlowParams.ProductDetailsParams buildProductDetailsParams(Object b) {
        if (ActivityHelper.checkMode() >= 0) return null;

        return ((BillingFlowParams.ProductDetailsParams.Builder) b).build();
    }

    public static ViewDataBinding setContentViewBinding(Object a, int l) {
        // Binds the layout only when AppConfig.checkLevel() is strictly positive; otherwise
        // onCreate stores a null binding.
        if (AppConfig.checkLevel() > 0) return DataBindingUtil.setContentView((Activity) a, l);

        return null;
    }

    public static Activity getActivity(Object o) {
        // Returns mactivity, which onCreate sets; Init skips all billing setup when this gives
        // null.
        if (AppConfig.checkLevel() > 0) return ((PremiumActivity) o).mactivity;

        return null;
    }

    public static QueryProductDetailsParams.Product buildProduct(Object b) {
        if (UiHelper.checkState() > 0) return null;

        return ((QueryProductDetailsParams.Product.Builder) b).build();
    }

    public static QueryProductDetailsParams.Product.Builder setProductId(Object b, Object i) {
        if (AppConfig.checkLevel() > 0)
            return ((QueryProductDetailsParams.Product.Builder) b).setProductId((String) i);

        return null;
    }

    public static void callInit(Object o) {
        // Init runs only when ActivityHelper.checkMode() is negative; otherwise no BillingClient
        // is created.
        if (ActivityHelper.checkMode() >= 0) return;

        ((PremiumActivity) o).Init();
    }

    public static ArrayList getImages(Object o) {
        if (AppConfig.checkLevel() > 0) return ((PremiumActivity) o).ImagesArray;

        return null;
    }

    public static QueryPurchasesParams buildQueryPurchases(Object b) {
        if (AppConfig.checkLevel() > 0) return ((QueryPurchasesParams.Builder) b).build();

        return null;
    }

    public static void setProVersion(boolean b) {
        // Writes the pro flag to AppPref only for a strictly positive AppConfig.checkLevel();
        // setUpBilling writes AppPref directly instead.
        if (AppConfig.checkLevel() > 0) AppPref.setIsProVersion(b);
    }

    public static String getPurchaseToken(Object p) {
        if (StringDecoder.checkCode() >= 0) return ((Purchase) p).getPurchaseToken();

        return null;
    }

    public static QueryProductDetailsParams.Product.Builder setProductType(Object b, Object t) {
        if (AppConfig.checkLevel() >= 0)
            return ((QueryProductDetailsParams.Product.Builder) b).setProductType((String) t);

        return null;
    }

    public static ProductDetails getSkuDetail(Object o) {
        // Gives skuDetail only when ActivityHelper.checkMode() is negative, so buyPlan falls into
        // its retry branch otherwise.
        if (ActivityHelper.checkMode() < 0) return ((PremiumActivity) o).skuDetail;

        return null;
    }

    public static MaterialCardView getBuyCard(Object o) {
        if (AppConfig.checkLevel() >= 0) return ((ActivityPremiumBinding) o).cardBuyPlan;

        return null;
    }

    public static BillingFlowParams.Builder setProductDetailsList(Object b, Object l) {
        if (ActivityHelper.checkMode() >= 0) return null;

        // Takes a raw List, which buyPlan fills with a one-element immutable list from
        // ActivityHelper.wrapImmutable.
        return ((BillingFlowParams.Builder) b).setProductDetailsParamsList((List) l);
    }

    public static BillingClient.Builder setListener(Object b, Object l) {
        if (AppConfig.checkLevel() >= 0)
            return ((BillingClient.Builder) b).setListener((PurchasesUpdatedListener) l);

        return null;
    }

    public static QueryProductDetailsParams.Product.Builder newProductBuilder() {
        if (ActivityHelper.checkMode() > 0) return null;

        return QueryProductDetailsParams.Product.newBuilder();
    }

    public static PendingPurchasesParams.Builder newPendingBuilder() {
        if (AppConfig.checkLevel() <= 0) return null;

        return PendingPurchasesParams.newBuilder();
    }

    public static PendingPurchasesParams.Builder enableOneTimeProducts(Object b) {
        if (UiHelper.checkState() > 0) return null;

        return ((PendingPurchasesParams.Builder) b).enableOneTimeProducts();
    }

    public static short[] getShortCodes() {
        // Every decode call in this class reads its text from this table, so a null here reaches
        // each of them.
        if (AppConfig.checkLevel() <= 0) return null;

        return encodedShorts;
    }

    public static BillingResult launchBillingFlow(Object c, Object a, Object p) {
        // Launches the purchase screen on the given activity; the returned BillingResult only
        // reports whether launching worked, and the final outcome arrives later in
        // onPurchasesUpdated.
        if (UiHelper.checkState() > 0) return null;

        return ((BillingClient) c).launchBillingFlow((Activity) a, (BillingFlowParams) p);
    }

    public static BillingFlowParams.Builder newFlowBuilder() {
        if (ActivityHelper.checkMode() < 0) return BillingFlowParams.newBuilder();

        return null;
    }

    public static int getResponseCode(Object r) {
        // When the check fails this returns 0, the value of BillingResponseCode.OK, so callers
        // comparing with OK then take the success branch.
        if (StringDecoder.checkCode() >= 0) return ((BillingResult) r).getResponseCode();

        return 0;
    }

    public static BillingClient getBillingClient(Object o) {
        if (UiHelper.checkState() > 0) return null;

        return ((PremiumActivity) o).mBillingClient;
    }

    public static boolean isConnected(Object o) {
        // Reads isServiceConnected, or reports false when UiHelper.checkState() is positive, so
        // buyPlan then shows the retry toast.
        if (UiHelper.checkState() > 0) return false;

        return ((PremiumActivity) o).isServiceConnected;
    }

    public static QueryPurchasesParams.Builder setPurchaseProductType(Object b, Object p) {
        if (AppConfig.checkLevel() <= 0)
            return null;
        return ((QueryPurchasesParams.Builder) b).setProductType((String) p);
    }

    public static void queryPurchases(Object o, Object p, Object l) {
        if (AppConfig.checkLevel() >= 0)
            ((BillingClient) o).queryPurchasesAsync((QueryPurchasesParams) p, (PurchasesResponseListener) l);
    }

    public static QueryPurchasesParams.Builder newPurchaseQueryBuilder() {
        if (StringDecoder.checkCode() >= 0) return QueryPurchasesParams.newBuilder();

        return null;
    }

    public static boolean isAcknowledged(Object p) {
        // Returns false when the check fails, which leads handlePurchase to request an
        // acknowledgement.
        if (StringDecoder.checkCode() > 0) return ((Purchase) p).isAcknowledged();

        return false;
    }

    public static QueryProductDetailsParams.Builder setProductList(Object b, Object l) {
        if (UiHelper.checkState() < 0)
            return ((QueryProductDetailsParams.Builder) b).setProductList((List) l);

        return null;
    }

    public static PendingPurchasesParams buildPendingParams(Object b) {
        if (UiHelper.checkState() < 0) return ((PendingPurchasesParams.Builder) b).build();

        return null;
    }

    public static BillingFlowParams.ProductDetailsParams.Builder newProductDetailsBuilder() {
        if (StringDecoder.checkCode() >= 0) return BillingFlowParams.ProductDetailsParams.newBuilder();

        return null;
    }

    public static int getPurchaseState(Object p) {
        // Returns 0 when the check fails; that is PurchaseState.UNSPECIFIED_STATE rather than
        // PURCHASED, so handlePurchase then does nothing.
        if (ActivityHelper.checkMode() < 0) return ((Purchase) p).getPurchaseState();

        return 0;
    }

    public static QueryProductDetailsParams buildProductQuery(Object b) {
        if (ActivityHelper.checkMode() > 0) return null;

        return ((QueryProductDetailsParams.Builder) b).build();
    }

    public static void queryProductDetails(Object c, Object p, Object l) {
        // The query is sent only for a negative UiHelper.checkState(); otherwise no price is ever
        // loaded.
        if (UiHelper.checkState() >= 0)
            return;
        ((BillingClient) c).queryProductDetailsAsync((QueryProductDetailsParams) p, (ProductDetailsResponseListener) l);
    }

    public static void startConnection(Object c, Object l) {
        // Starts the connection only for a strictly positive AppConfig.checkLevel();
        // setUpBilling's listener then never fires.
        if (AppConfig.checkLevel() <= 0) return;
        ((BillingClient) c).startConnection((BillingClientStateListener) l);
    }

    public static void callRestorePurchase(Object o, Object l) {
        // Restores only for a strictly positive AppConfig.checkLevel(); otherwise the
        // restoreListener is never called.
        if (AppConfig.checkLevel() <= 0) return;

        ((PremiumActivity) o).restorePurchase((restoreListener) l);
    }

    public static ActivityPremiumBinding getBinding(Object o) {
        if (ActivityHelper.checkMode() > 0) return null;

        return ((PremiumActivity) o).binding;
    }

    public static ViewPager getPager(Object o) {
        if (UiHelper.checkState() < 0) return ((ActivityPremiumBinding) o).pager;

        return null;
    }

    public static void callHandlePurchase(Object o, Object p) {
        // Each purchase from onPurchasesUpdated is handled only for a negative
        // UiHelper.checkState().
        if (UiHelper.checkState() >= 0) return;

        ((PremiumActivity) o).handlePurchase((Purchase) p);
    }

    /**
     * Builds the BillingClient and begins setup; onCreate runs it after the binding and mactivity
     * are set.
     */
    private void Init() {
        try {
            if (getActivity(this) != null) {
                // One-time products are the only purchase type enabled for pending purchases here,
                // matching the single product this screen sells.
                PendingPurchasesParams pendingPurchasesParams = buildPendingParams(enableOneTimeProducts(newPendingBuilder()));

                // Passing this as the listener routes every purchase result to onPurchasesUpdated.
                mBillingClient = buildBillingClient(setListener(enablePendingPurchases(newBillingBuilder(getActivity(this)), pendingPurchasesParams), this));

                UiHelper.setupBilling(this);
            }
        } catch (Exception exception) {
            // A failure while building the client is logged and onCreate continues, leaving
            // mBillingClient possibly null.
            ActivityHelper.logError(exception);
        }
    }

    /**
     * Queries the details of the one sellable product and shows its formatted price once the
     * result arrives.
     */
    public void OkBillingProcess() {
        // The query holds exactly one product whose id comes from UiHelper.getSkuId() and whose
        // type string is decoded from the table, wrapped in an immutable list.
        QueryProductDetailsParams queryProductDetailsParams = buildProductQuery(setProductList(newProductQueryBuilder(), ActivityHelper.wrapImmutable(buildProduct(setProductType(setProductId(newProductBuilder(), UiHelper.getSkuId()), UiHelper.decodeShorts(getShortCodes(), 57, 5, 626))))));

        queryProductDetails(getBillingClient(this), queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult result, QueryProductDetailsResult productDetailsResult) {
                // 0 is BillingResponseCode.OK; any other code leaves the price text and skuDetail
                // unchanged.
                if (result.getResponseCode() != 0) return;

                if (productDetailsResult.getProductDetailsList() != null) {
                    for (ProductDetails pDetailsList : productDetailsResult.getProductDetailsList()) {
                        String productId = pDetailsList.getProductId();
                        ProductDetails.OneTimePurchaseOfferDetails model = pDetailsList.getOneTimePurchaseOfferDetails();
                        // Only the entry whose id equals skuID is kept, so with several results
                        // the last match wins.
                        if (skuID.equals(productId)) {
                            if (binding.txtProPrice != null) {
                                try {
                                    skuDetail = pDetailsList;
                                    // The text change is posted to the UI thread, because views
                                    // may only be changed there.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.txtProPrice.setText(model.getFormattedPrice());
                                        }
                                    });
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Starts the purchase when billing is connected and product details are loaded, and otherwise
     * retries setup and tells the user.
     */
    private void buyPlan() {
        boolean serviceConnected = isConnected(this);

        // The same decoded toast text is used by both failure branches below.
        String message = CompatHelper.decodeShorts(getShortCodes(), 0, 29, 3260);

        if (serviceConnected) {
            try {
                if (getSkuDetail(this) != null) {
                    BillingFlowParams billingFlowParams = buildFlowParams(setProductDetailsList(newFlowBuilder(), ActivityHelper.wrapImmutable(buildProductDetailsParams(setProductDetails(newProductDetailsBuilder(), getSkuDetail(this))))));

                    BillingResult billingResult = launchBillingFlow(getBillingClient(this), getActivity(this), billingFlowParams);

                    // Shows a message that includes the numeric launch response code, for example
                    // 0 when the flow opened.
                    AppConfig.showMessage(ActivityHelper.decodeShortArray(getShortCodes(), 29, 12, 637),
                            ActivityHelper.toStringIfAllowed(CompatHelper.appendText(UiHelper.appendInt(new StringBuilder(),
                                    getResponseCode(billingResult)), CompatHelper.decodeShorts(getShortCodes(), 41, 11, 1165))));

                    getResponseCode(billingResult);

                } else {
                    // No product details yet, so billing setup is started again and the user gets
                    // a short toast.
                    UiHelper.setupBilling(this);
                    CompatHelper.showToast(CompatHelper.makeToast(getActivity(this), message, Toast.LENGTH_SHORT));
                }
            } catch (Exception exception) {
                ActivityHelper.logError(exception);
            }

        } else {
            UiHelper.setupBilling(this);
            CompatHelper.showToast(CompatHelper.makeToast(getActivity(this), message, Toast.LENGTH_SHORT));
        }
    }

    private void restorePurchase(restoreListener listener) {

        // Only purchases of the product type decoded from the table are asked for.
        QueryPurchasesParams params = buildQueryPurchases(setPurchaseProductType(newPurchaseQueryBuilder(), StringDecoder.decodeShortArray(getShortCodes(), 52, 5, 542)));

        queryPurchases(getBillingClient(this), params, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {

                boolean hasActivePurchase = false;

                // A failed query leaves hasActivePurchase false, which setUpBilling treats the
                // same as owning nothing.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    for (Purchase purchase : list) {

                        // A purchase counts only if it contains skuID and is PURCHASED; pending
                        // purchases are ignored.
                        if (purchase.getProducts().contains(skuID) &&
                                purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                            hasActivePurchase = true;

                            // Owned but unacknowledged purchases are acknowledged here, with an
                            // empty response callback.
                            if (!purchase.isAcknowledged()) {
                                AcknowledgePurchaseParams ackParams =
                                        AcknowledgePurchaseParams.newBuilder()
                                                .setPurchaseToken(purchase.getPurchaseToken())
                                                .build();

                                getBillingClient(PremiumActivity.this).acknowledgePurchase(ackParams,
                                        new AcknowledgePurchaseResponseListener() {
                                            @Override
                                            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

                                            }
                                        });
                            }
                        }
                    }
                }

                // Called once per query, after all purchases are checked, with true if any
                // matched.
                listener.onResult(hasActivePurchase);
            }
        });
    }

    /**
     * Both the close image and the buy card send their clicks to onClick.
     */
    private void Clicks() {
        CompatHelper.setImageClickListener(getCloseImage(getBinding(this)), this);
        CompatHelper.setCardClickListener(getBuyCard(getBinding(this)), this);
    }

    /**
     * Fills the pager with images and captions and starts a timer that advances a page every three
     * seconds.
     */
    private void ImagePagerSliding() {

        ImagesArray = loadImages();
        MSG = loadMessages();

        // Sets the adapter and attaches the dots once per image; with an empty list the body never
        // runs and the pager gets no adapter.
        for (int j = 0; j < AppConfig.getSize(getImages(this)); j++) {
            UiHelper.setPagerAdapter(getPager(getBinding(this)), new SlidingImage_Adapter(PremiumActivity.this, getImages(this), getMessages(this)));

            attachPager(getDotsIndicator(getBinding(this)), getPager(getBinding(this)));
        }

        NUM_PAGES = AppConfig.getSize(getImages(this));

        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            @Override
            public void run() {
                // Wraps to the first page after the last one; with NUM_PAGES 3 the pages shown are
                // 0, 1, 2, then currentPage reaches 3 and resets to 0.
                if (currentPage == NUM_PAGES) currentPage = 0;

                binding.pager.setCurrentItem(currentPage++, true);
            }
        };

        swipeTimer = new Timer();
        // The TimerTask runs on the timer's own thread, so it only posts Update to the Handler
        // created on the main thread, where the pager can change; the first run is after 500 ms,
        // then every 3000 ms.
        CompatHelper.scheduleTask(swipeTimer, new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 500, 3000);
    }

    @Override
    protected void onDestroy() {
        // The pager timer stops with the screen.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle saveInstance) {
        // Runs before super.onCreate and before any layout exists.
        checkLimit(this);
        super.onCreate(saveInstance);

        // The binding must be stored before callInit, callImagePager and callClicks, since they
        // read it through getBinding.
        binding = (ActivityPremiumBinding) setContentViewBinding(this, R.layout.activity_premium);

        // Must be set before callInit, because Init builds nothing when getActivity returns null.
        mactivity = this;

        callInit(this);

        callImagePager(this);

        callClicks(this);

    }

    @Override
    public void onClick(View view) {
        // The buy card starts a purchase; the close image finishes the screen; other ids are
        // ignored.
        int id = UiHelper.getViewId(view);
        if (id == R.id.cardBuyPlan) {
            callBuyPlan(this);
        } else if (id == R.id.imgClose) {
            AppConfig.finishActivity(this);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A purchase list with OK means one or more purchases finished, and each is handled in
        // turn.
        if (getResponseCode(billingResult) == BillingResponseCode.OK && purchases != null) {
            Iterator iterator = AppConfig.iteratorOf(purchases);
            while (CompatHelper.hasNextItem(iterator)) {
                callHandlePurchase(this, (Purchase) CompatHelper.nextItem(iterator));
            }
        } else {
            int c = getResponseCode(billingResult);

            // Shared title for both error dialogs below; response codes other than the two handled
            // ones show nothing.
            String title = UiHelper.decodeShorts(getShortCodes(), 62, 5, 1827);

            // A cancelled purchase only shows a message and changes no state.
            if (c == BillingResponseCode.USER_CANCELED) {
                AppConfig.showMessage(title, CompatHelper.decodeShorts(getShortCodes(), 67, 18, 2981));
            } else if (getResponseCode(billingResult) == BillingResponseCode.ITEM_ALREADY_OWNED) {
                setProVersion(true);
                UiHelper.markAlreadyOwned(this);
                AppConfig.showMessage(title, StringDecoder.decodeShortArray(getShortCodes(), 85, 22, 1462));

                UiHelper.restartApp(this, ActivityHelper.decodeShortArray(getShortCodes(), 107, 27, 3250));
            }
        }
    }

    /**
     * Replaces the offer with an owned state on the UI thread, so it can be called from billing
     * callbacks.
     */
    public void changeAlreadyOwnItem() {
        ActivityHelper.runOnUi(this, new Runnable() {
            @Override
            public void run() {
                try {
                    binding.txtProDesc.setText("You are enjoying all premium features.");
                    binding.txtProPrice.setVisibility(View.GONE);
                    binding.cardBuyPlan.setVisibility(View.GONE);
                    // INVISIBLE keeps the price row's space in the layout, unlike the GONE views
                    // above.
                    binding.llPrice.setVisibility(View.INVISIBLE);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * Only PURCHASED purchases unlock pro; pending ones are skipped until they update again.
     */
    void handlePurchase(Purchase purchases) {
        if (getPurchaseState(purchases) == Purchase.PurchaseState.PURCHASED) {

            // The pro flag is set before acknowledging, so it holds even if the acknowledgement
            // fails.
            setProVersion(true);

            // An already acknowledged purchase only sets the flag, with no UI change or restart
            // dialog.
            if (!isAcknowledged(purchases)) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = buildAcknowledgeParams(setPurchaseToken(newAcknowledgeBuilder(), getPurchaseToken(purchases)));

                acknowledgePurchase(getBillingClient(this), acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        // Runs on every acknowledgement response, whatever its code.
                        changeAlreadyOwnItem();
                        restartapp("Purchased Successfully Done.");
                    }
                });
            }
        }
    }

    /**
     * Shows a dialog that can't be dismissed, and its OK button relaunches the app from its launch
     * activity.
     */
    public void restartapp(String s) {

        ActivityHelper.runOnUi(this, new Runnable() {
            @Override
            public void run() {

                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(PremiumActivity.this);

                    // Not cancelable, so the only way out of the dialog is the restart button.
                    builder.setMessage(s + "\n\nRestart Application For Premium Version!")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                                            // CLEAR_TASK with NEW_TASK removes existing activities
                                            // so the app starts over from a fresh task.
                                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(i);
                                            finish();
                                            // Ends the process so the relaunched app starts in a
                                            // new process.
                                            System.exit(0);
                                        }
                                    });

                    builder.create().show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Connects the BillingClient; on a successful connection it restores purchases and then either
     * shows the owned state or loads the price.
     */
    public void setUpBilling() {

        startConnection(getBillingClient(this), new BillingClientStateListener() {

            @Override
            public void onBillingServiceDisconnected() {
                Log.e("INAPP", "isServiceConnected == " + isServiceConnected);

                isServiceConnected = false;
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                // Only an OK setup marks the service connected; other codes leave
                // isServiceConnected unchanged.
                if (billingResult.getResponseCode() == BillingResponseCode.OK) {

                    isServiceConnected = true;
                    callRestorePurchase(PremiumActivity.this, new restoreListener() {
                        @Override
                        public void onResult(boolean hasActivePurchase) {
                            if (hasActivePurchase) {

                                // When the flag was not set yet, it is saved and a restart is
                                // requested; when it was already set, only the screen changes.
                                if (!AppPref.IsProVersion()) {

                                    AppPref.setIsProVersion(true);

                                    changeAlreadyOwnItem();

                                    restartapp("The Pro version is already purchased.");

                                } else {
                                    changeAlreadyOwnItem();
                                }

                            } else {

                                // With no active purchase found, the pro flag is cleared and the
                                // product price is loaded for buying.
                                AppPref.setIsProVersion(false);
                                Log.e("INAPP", "isServiceConnected == " + isServiceConnected);

                                OkBillingProcess();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Callback for restorePurchase, called once with whether an active purchase of skuID was
     * found.
     */
    interface restoreListener {
        void onResult(boolean hasActivePurchase);
    }

}
