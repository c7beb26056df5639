/*
 * Wraps an inflated layout's root view and looks up each child view by id once, in the
 * constructor, so later reads are plain field accesses. Each field's declared type must match the
 * view with that id, and the id must exist in the layout, or construction fails with a null or
 * cast exception. The activities read these fields for their ads, sensor readouts and buttons, and
 * the tests look up the same ids.
 */
package com.lormeren.accelerometersensorcalibrationfree.databinding

import android.view.View
import android.widget.TextView
import com.google.android.ads.nativetemplates.TemplateView
import com.lormeren.accelerometersensorcalibrationfree.R
import com.startapp.sdk.ads.banner.Banner
import com.unity3d.services.banners.BannerView

// The bindings of the layouts, named after them, as DataBindingUtil.setContentView returns them.

class ActivityMainBinding(root: View) {
    /**
     * Visible once the native ad loads; when it fails, it is hidden and bannerStartapp is shown
     * instead, as MainActivityTest checks.
     */
    val nativeAdmob: TemplateView = root.findViewById(R.id.nativeAdmob)
    val bannerStartapp: Banner = root.findViewById(R.id.bannerStartapp)
    val textCoordinates: TextView = root.findViewById(R.id.textCoordinates)
    val bubble: View = root.findViewById(R.id.bubble)
    val lineHorizontal: View = root.findViewById(R.id.lineHorizontal)
    val lineVertical: View = root.findViewById(R.id.lineVertical)
    val centerPoint: View = root.findViewById(R.id.centerPoint)
    val actionButton: View = root.findViewById(R.id.actionButton)
}

/**
 * Keeps no reference to root, so there is nothing to read from it.
 */
class ActivityCalibrationBinding(root: View)

class ActivityStartCalibrationBinding(root: View)

class ActivitySensorInfoBinding(root: View) {
    /**
     * Gets one line per loaded ad, each ending in a newline, e.g. "Native ad loaded\nBanner
     * loaded\n".
     */
    val adsTvStatus: TextView = root.findViewById(R.id.adsTvStatus)
    val adsAdmobNative: TemplateView = root.findViewById(R.id.adsAdmobNative)
    val adsBannerUnity: BannerView = root.findViewById(R.id.adsBannerUnity)
    val tvName: TextView = root.findViewById(R.id.tvName)
    val tvVendor: TextView = root.findViewById(R.id.tvVendor)
    val tvVersion: TextView = root.findViewById(R.id.tvVersion)
    val tvPower: TextView = root.findViewById(R.id.tvPower)
    val tvResolution: TextView = root.findViewById(R.id.tvResolution)
    val tvMaxRange: TextView = root.findViewById(R.id.tvMaxRange)
    val tvDelay: TextView = root.findViewById(R.id.tvDelay)
    val tvFifoMaxEventCount: TextView = root.findViewById(R.id.tvFifoMaxEventCount)
    val tvFifoReservedEventCount: TextView = root.findViewById(R.id.tvFifoReservedEventCount)
    val tvReportingMode: TextView = root.findViewById(R.id.tvReportingMode)
    val btnBack: View = root.findViewById(R.id.btnBack)
}

class ActivitySensorTestBinding(root: View) {
    val adsTvStatus: TextView = root.findViewById(R.id.adsTvStatus)
    val adsAdmobNative: TemplateView = root.findViewById(R.id.adsAdmobNative)
    val adsBannerUnity: BannerView = root.findViewById(R.id.adsBannerUnity)
    val tvAxisValues: TextView = root.findViewById(R.id.tvAxisValues)
    /**
     * Moved by AnimationUpdateListener, which also keeps horizontalLine and verticalLine on its
     * centre.
     */
    val ball: View = root.findViewById(R.id.ball)
    val target: View = root.findViewById(R.id.target)
    val horizontalLine: View = root.findViewById(R.id.horizontalLine)
    val verticalLine: View = root.findViewById(R.id.verticalLine)
    val btnBack: View = root.findViewById(R.id.btnBack)
}
