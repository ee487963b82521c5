/*
 * Sells one in-app product through Google Play Billing and saves a pro-account flag once a
 * purchase is acknowledged or restored. onViewCreated first wires the buy button, then builds a
 * BillingClient with this fragment as its purchase listener. When setup reports OK, loadSKU
 * queries the product and stores its details, which the buy button needs before it can launch the
 * purchase flow. Purchase results come back through onPurchasesUpdated, which acknowledges the
 * first purchase and only then calls prefRepo.setProAccount(true). The restore menu item queries
 * owned in-app purchases instead, and every outcome is reported through showToast dialogs.
 */
package com.veltazo.screenshot.Web2Pic.ui.home

import android.app.AlertDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.FragmentPremiumBinding
import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment
import com.veltazo.screenshot.Web2Pic.widget.LoadingDialog
import javax.inject.Inject
import timber.log.Timber

class PremiumFragment :
    BaseFragment<FragmentPremiumBinding>(FragmentPremiumBinding::inflate),
    PurchasesUpdatedListener {

    @Inject
    lateinit var prefRepo: PreferenceRepository

    /**
     * Created in setUpBilling and shared by the buy, restore and teardown paths; restoreBtnClicked
     * treats null as no billing available.
     */
    private var billingClient: BillingClient? = null
    /**
     * Set only by the loadSKU callback; until then taps on the buy button do nothing.
     */
    private var skuDetails: SkuDetails? = null
    private var readyToPurchase = false

    private val PRODUCT_ID = "android.test.canceled"
    private val LICENSE_KEY = ""
    private val MERCHANT_ID = ""


    /**
     * Views are wired before billing starts, so the button exists when the price label is later
     * updated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setUpBilling()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The `true ==` check turns a null client into "not ready", so endConnection runs only on
        // a client that exists and is connected.
        if (true == billingClient?.isReady()) {
            billingClient?.endConnection()
        }
    }

    private fun initViews() {

        binding.btnBuy.setOnClickListener {

            // The !! below relies on this check; a tap before the SKU query returns is ignored.
            if (skuDetails != null) {
                val builder = BillingFlowParams.newBuilder()
                builder.setSkuDetails(skuDetails!!)
                val flowParams = builder.build()

                // The result is not returned here; the library delivers it to onPurchasesUpdated
                // because this fragment is the listener registered in setUpBilling.
                billingClient?.launchBillingFlow(requireActivity(), flowParams)
            }


        }

    }

    private fun loadSKU() {
        // Called from onBillingSetupFinished and returns quietly if the client is not connected.
        if (billingClient?.isReady() != true) return
        val skuList = mutableListOf<String>()
        // The query asks for one in-app SKU, whose id comes from the string resource.
        skuList.add(getString(R.string.product_id))

        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)

        billingClient?.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->

            if (billingResult.responseCode == 0) {
                // A null or empty list leaves skuDetails null and the button label unchanged;
                // otherwise only the first entry is kept.
                if (skuDetailsList?.isNotEmpty() == true) {
                    skuDetails = skuDetailsList[0]
                    // The label change is posted with runOnUiThread so the view is touched on the
                    // main thread, whatever thread runs the callback.
                    requireActivity().runOnUiThread {
                        binding.btnBuy.text = getString(
                            R.string.premium_button,
                            skuDetails?.price ?: "₹100.00"
                        )
                    }

                }
            } else {
                // On any non-OK code the library's debug message is shown, and buying stays
                // disabled because skuDetails is not set.
                Toast.makeText(requireContext(), billingResult.debugMessage, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        when {
            // 0 is BillingResponseCode.OK. A null or empty list is ignored, and other codes, such
            // as a cancelled flow, show nothing.
            billingResult.responseCode == 0 -> {
                if ((list?.size ?: 0) > 0) {
                    // Only the first purchase in the update is handled.
                    onAcknowledgedPurchase(list!!.first())
                }

            }
            // 7: the item is already owned
            billingResult.responseCode == 7 -> {
                showToast("You have already purchased this product. Please tap on top right Restore button.")
            }

        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_premium, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_restore -> {
                // Returning true marks the item as handled, so the call does not reach the
                // superclass.
                restoreBtnClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Play Billing expects one-time purchases to be acknowledged. The pro flag is set only after
     * the acknowledge call returns OK, and a purchase in any other state is skipped here.
     */
    private fun onAcknowledgedPurchase(purchase: Purchase?) {
        // 1: the purchase is in the purchased state
        if (purchase?.purchaseState == 1) {

            val builder = AcknowledgePurchaseParams.newBuilder()
            builder.setPurchaseToken(purchase.purchaseToken)

            billingClient?.acknowledgePurchase(builder.build()) {
                // Logged at error level whatever the outcome.
                Timber.e("onAcknowledgePurchaseResponse %s", it.debugMessage)
                if (it.responseCode == 0) {
                    // Passing true makes the dialog's OK button navigate back out of this screen.
                    prefRepo.setProAccount(true)
                    showToast(
                        "You are a premium member now. Enjoy the ad-free SnapMarkup app.",
                        true
                    )
                } else {
                    showToast(it.debugMessage)
                }
            }
        }
    }

    private fun restoreBtnClicked() {
        // The client is null only if setUpBilling has not run.
        if (billingClient == null) {
            showToast("Please purchase the Premium Account.")
        } else {
            // The loading dialog is dismissed first thing in the callback, so it closes on every
            // outcome.
            LoadingDialog.show(requireActivity())
            billingClient?.queryPurchasesAsync(BillingClient.SkuType.INAPP) { billingResult, list ->
                LoadingDialog.dismiss()
                if (billingResult.responseCode == 0) {
                    if (list.size > 0) {
                        // Only the first owned purchase is checked; if it is not PURCHASED, the
                        // user is told to buy.
                        if (list[0].purchaseState == Purchase.PurchaseState.PURCHASED) {
                            prefRepo.setProAccount(true)
                            showToast(
                                "You are a premium member now. Enjoy the ad-free SnapMarkup app.",
                                true
                            )
                        } else {
                            showToast("Please purchase the Premium Account.")
                        }
                    } else {
                        showToast("Please purchase the Premium Account.")
                    }
                } else {
                    showToast(billingResult.debugMessage)
                }
            }
        }
    }

    /**
     * Suppresses deprecation warnings for the SkuDetails-based and pending-purchase builder calls
     * used here.
     */
    @Suppress("DEPRECATION")
    private fun setUpBilling() {
        // Registering this fragment as the listener routes every purchase result to
        // onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(requireContext())
            .enablePendingPurchases()
            .setListener(this)
            .build()

        billingClient?.startConnection(object : BillingClientStateListener {
            // No reconnect is attempted; later calls depend on loadSKU's isReady guard or on the
            // null checks.
            override fun onBillingServiceDisconnected() {
                Timber.d("Billing onBillingServiceDisconnected")
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // The SKU is queried only after a successful setup; otherwise the button never
                // gets a price and stays inert.
                if (billingResult.responseCode == 0) {
                    loadSKU()
                }
            }
        })
    }

    /**
     * Despite its name, this shows an AlertDialog, posted to the UI thread because billing
     * callbacks call it. When status is true, OK also navigates up.
     */
    private fun showToast(message: String, status: Boolean = false) {
        requireActivity().runOnUiThread {
            AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setMessage(message)
                .setPositiveButton(R.string.all_ok) { _, _ ->
                    if (status) {
                        findNavController().navigateUp()
                    }
                }.show()
        }

    }
}
