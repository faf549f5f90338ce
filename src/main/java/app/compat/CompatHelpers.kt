/*
 * Collects unrelated helpers in one class that implements many callback interfaces: a Poly1305 tag
 * over 26-bit limbs, two UTF-8 multi-byte decoders, an MPEG frame-size lookup, a deep Bundle
 * comparison, coroutine resumption with thread-context switching, DNS lookup, stack-trace
 * trimming, CardView padding maths and parsing for Tink keys and parameters. The companion holds
 * attribute-id arrays and audio lookup tables. getFrameSize reads three of those audio tables.
 * poly1305Mac does all of its byte packing through readLittleEndianLong and writeLittleEndianInt.
 * The class keeps no instance state, and several of its interface overrides return fixed values
 * whatever they are given.
 */
package app.compat

import analytics.ConfigLoader
import analytics.FlagRegistry
import analytics.ValueSource

import android.net.Uri
import android.os.Bundle

import androidx.cardview.widget.CardView

import cardview.CardDelegate
import cardview.RoundedDrawable
import cardview.ShadowDrawable

import collections.ArrayCollection
import collections.EmptyItemList

import com.google.android.gms.internal.ads.by1
import com.google.android.gms.internal.ads.cw1
import com.google.android.gms.internal.ads.dy1
import com.google.android.gms.internal.ads.g12
import com.google.android.gms.internal.ads.gb_2
import com.google.android.gms.internal.ads.ia0
import com.google.android.gms.internal.ads.ij0
import com.google.android.gms.internal.ads.iw1
import com.google.android.gms.internal.ads.k3_2
import com.google.android.gms.internal.ads.lx1
import com.google.android.gms.internal.ads.m12
import com.google.android.gms.internal.ads.m52
import com.google.android.gms.internal.ads.n42
import com.google.android.gms.internal.ads.n4_2
import com.google.android.gms.internal.ads.oy1
import com.google.android.gms.internal.ads.pe
import com.google.android.gms.internal.ads.py1
import com.google.android.gms.internal.ads.qh0
import com.google.android.gms.internal.ads.r_2
import com.google.android.gms.internal.ads.ri0
import com.google.android.gms.internal.ads.s40
import com.google.android.gms.internal.ads.s80
import com.google.android.gms.internal.ads.sy1
import com.google.android.gms.internal.ads.v_2
import com.google.android.gms.internal.ads.wv1
import com.google.android.gms.internal.ads.x12
import com.google.android.gms.internal.ads.z50
import com.google.android.gms.internal.ads.zf1
import com.google.android.gms.internal.measurement.z9_2

import common.ObjectUtils

import coroutines.ContinuationContext
import coroutines.ResumeTarget

import com.google.crypto.tink.Key
import com.google.crypto.tink.Parameters
import com.google.crypto.tink.aead.AesGcmParameters

import dispatch.ResumableContinuation
import dispatch.ThreadContexts

import http.ConnectionResponse

import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.net.UnknownHostException
import java.security.GeneralSecurityException

import jobs.JobContexts
import jobs.QueuedTask
import jobs.UndispatchedJob

import kotlin.math.ceil

import network.ServerRequest

import okhttp3.Dns

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import util.ListUtils

import com.valtavo.network.proxy.server.gpt.aitool.fast.R as AppR

/**
 * Declares no properties or constructor parameters, so every instance, including the seven created
 * in the companion, behaves the same.
 */
class CompatHelpers : v_2, ij0, zf1, by1, lx1, Dns, ValueSource, ConfigLoader, SuccessContinuation<Any?, Boolean>, ServerRequest, StackTraceTrimmingStrategy {

    companion object {
        /**
         * Attribute ids in a fixed order. When an array like this is passed to a styled-attribute
         * lookup, each value is read back by its position, so reordering entries shifts every
         * index; the same holds for every attribute array below.
         */
        @JvmField val nameIdTagAttrs = intArrayOf(android.R.attr.name, android.R.attr.id, android.R.attr.tag)
        @JvmField val nameTagAttrs = intArrayOf(android.R.attr.name, android.R.attr.tag)
        @JvmField val mpegVersions = intArrayOf(1, 2, 3, 6)
        /**
         * getFrameSize indexes this table by version, so versions 0, 1 and 2 select 48000, 44100
         * and 32000. The next table holds the same rates halved.
         */
        @JvmField val mpeg1SampleRates = intArrayOf(48000, 44100, 32000)
        @JvmField val mpeg2SampleRates = intArrayOf(24000, 22050, 16000)
        @JvmField val mpegChannelCounts = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)
        /**
         * Both this table and mpeg1FrameSizes have 19 entries, which matches the index < 19 guard
         * in getFrameSize.
         */
        @JvmField val mpeg1Bitrates = intArrayOf(32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640)
        /**
         * In getFrameSize this table serves only the 44100 case, where an entry plus the low bit
         * of bitrateIndex is doubled.
         */
        @JvmField val mpeg1FrameSizes = intArrayOf(69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393)
        @JvmField val channelMappingCounts = intArrayOf(1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8)
        /**
         * Sixteen entries, so any 4-bit index is in range. The -1 entries are not usable rates.
         */
        @JvmField val sampleRateTable = intArrayOf(-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1)
        @JvmField val frameSizeTable = intArrayOf(
            64, 112, 128, 192, 224, 256, 384, 448, 512, 640,
            768, 896, 1024, 1152, 1280, 1536, 1920, 2048, 2304, 2560,
            2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680
        )
        /**
         * These instances share no data, because the class has no fields.
         */
        @JvmField val instance1 = CompatHelpers()
        @JvmField val sharedPe = pe(1)
        @JvmField val instance2 = CompatHelpers()
        @JvmField val riHolder = ri0(0)
        @JvmField val s80Holder = s80(6)
        @JvmField val instance3 = CompatHelpers()
        @JvmField val ia0Holder = ia0(3)
        @JvmField val instance4 = CompatHelpers()
        @JvmField val instance5 = CompatHelpers()
        @JvmField val actionBarAttrs = intArrayOf(
            AppR.attr.background, AppR.attr.backgroundSplit, AppR.attr.backgroundStacked,
            AppR.attr.contentInsetEnd, AppR.attr.contentInsetEndWithActions,
            AppR.attr.contentInsetLeft, AppR.attr.contentInsetRight,
            AppR.attr.contentInsetStart, AppR.attr.contentInsetStartWithNavigation,
            AppR.attr.customNavigationLayout, AppR.attr.displayOptions,
            AppR.attr.divider, AppR.attr.elevation,
            AppR.attr.height, AppR.attr.hideOnContentScroll,
            AppR.attr.homeAsUpIndicator, AppR.attr.homeLayout,
            AppR.attr.icon, AppR.attr.indeterminateProgressStyle,
            AppR.attr.itemPadding, AppR.attr.logo,
            AppR.attr.navigationMode, AppR.attr.popupTheme,
            AppR.attr.progressBarPadding, AppR.attr.progressBarStyle,
            AppR.attr.subtitle, AppR.attr.subtitleTextStyle,
            AppR.attr.title, AppR.attr.titleTextStyle
        )
        @JvmField val layoutGravityAttrs = intArrayOf(android.R.attr.layout_gravity)
        @JvmField val minWidthAttrs = intArrayOf(android.R.attr.minWidth)
        @JvmField val actionModeAttrs = intArrayOf(
            AppR.attr.background, AppR.attr.backgroundSplit,
            AppR.attr.closeItemLayout, AppR.attr.height,
            AppR.attr.subtitleTextStyle, AppR.attr.titleTextStyle
        )
        @JvmField val alertDialogAttrs = intArrayOf(
            android.R.attr.layout, AppR.attr.buttonIconDimen,
            AppR.attr.buttonPanelSideLayout, AppR.attr.listItemLayout,
            AppR.attr.listLayout, AppR.attr.multiChoiceItemLayout,
            AppR.attr.showTitle, AppR.attr.singleChoiceItemLayout
        )
        @JvmField val imageAttrs = intArrayOf(
            android.R.attr.src, AppR.attr.srcCompat,
            AppR.attr.tint, AppR.attr.tintMode
        )
        @JvmField val compoundButtonThumbAttrs = intArrayOf(
            android.R.attr.thumb, AppR.attr.tickMark,
            AppR.attr.tickMarkTint, AppR.attr.tickMarkTintMode
        )
        @JvmField val textViewDrawableAttrs = intArrayOf(
            android.R.attr.textAppearance, android.R.attr.drawableTop,
            android.R.attr.drawableBottom, android.R.attr.drawableLeft,
            android.R.attr.drawableRight, android.R.attr.drawableStart,
            android.R.attr.drawableEnd
        )
        @JvmField val autoSizeTextAttrs = intArrayOf(
            android.R.attr.textAppearance, AppR.attr.autoSizeMaxTextSize,
            AppR.attr.autoSizeMinTextSize, AppR.attr.autoSizePresetSizes,
            AppR.attr.autoSizeStepGranularity, AppR.attr.autoSizeTextType,
            AppR.attr.drawableBottomCompat, AppR.attr.drawableEndCompat,
            AppR.attr.drawableLeftCompat, AppR.attr.drawableRightCompat,
            AppR.attr.drawableStartCompat, AppR.attr.drawableTint,
            AppR.attr.drawableTintMode, AppR.attr.drawableTopCompat,
            AppR.attr.emojiCompatEnabled, AppR.attr.firstBaselineToTopHeight,
            AppR.attr.fontFamily, AppR.attr.fontVariationSettings,
            AppR.attr.lastBaselineToBottomHeight, AppR.attr.lineHeight,
            AppR.attr.textAllCaps, AppR.attr.textLocale
        )
        /**
         * The two platform ids come first, at positions 0 and 1; every later position refers to an
         * app attribute.
         */
        @JvmField val appThemeAttrs = intArrayOf(
            android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle, AppR.attr.actionBarDivider, AppR.attr.actionBarItemBackground,
            AppR.attr.actionBarPopupTheme, AppR.attr.actionBarSize, AppR.attr.actionBarSplitStyle, AppR.attr.actionBarStyle,
            AppR.attr.actionBarTabBarStyle, AppR.attr.actionBarTabStyle, AppR.attr.actionBarTabTextStyle, AppR.attr.actionBarTheme,
            AppR.attr.actionBarWidgetTheme, AppR.attr.actionButtonStyle, AppR.attr.actionDropDownStyle, AppR.attr.actionMenuTextAppearance,
            AppR.attr.actionMenuTextColor, AppR.attr.actionModeBackground, AppR.attr.actionModeCloseButtonStyle, AppR.attr.actionModeCloseContentDescription,
            AppR.attr.actionModeCloseDrawable, AppR.attr.actionModeCopyDrawable, AppR.attr.actionModeCutDrawable, AppR.attr.actionModeFindDrawable,
            AppR.attr.actionModePasteDrawable, AppR.attr.actionModePopupWindowStyle, AppR.attr.actionModeSelectAllDrawable, AppR.attr.actionModeShareDrawable,
            AppR.attr.actionModeSplitBackground, AppR.attr.actionModeStyle, AppR.attr.actionModeTheme, AppR.attr.actionModeWebSearchDrawable,
            AppR.attr.actionOverflowButtonStyle, AppR.attr.actionOverflowMenuStyle, AppR.attr.activityChooserViewStyle, AppR.attr.alertDialogButtonGroupStyle,
            AppR.attr.alertDialogCenterButtons, AppR.attr.alertDialogStyle, AppR.attr.alertDialogTheme, AppR.attr.autoCompleteTextViewStyle,
            AppR.attr.borderlessButtonStyle, AppR.attr.buttonBarButtonStyle, AppR.attr.buttonBarNegativeButtonStyle, AppR.attr.buttonBarNeutralButtonStyle,
            AppR.attr.buttonBarPositiveButtonStyle, AppR.attr.buttonBarStyle, AppR.attr.buttonStyle, AppR.attr.buttonStyleSmall,
            AppR.attr.checkboxStyle, AppR.attr.checkedTextViewStyle, AppR.attr.colorAccent, AppR.attr.colorBackgroundFloating,
            AppR.attr.colorButtonNormal, AppR.attr.colorControlActivated, AppR.attr.colorControlHighlight, AppR.attr.colorControlNormal,
            AppR.attr.colorError, AppR.attr.colorPrimary, AppR.attr.colorPrimaryDark, AppR.attr.colorSwitchThumbNormal,
            AppR.attr.controlBackground, AppR.attr.dialogCornerRadius, AppR.attr.dialogPreferredPadding, AppR.attr.dialogTheme,
            AppR.attr.dividerHorizontal, AppR.attr.dividerVertical, AppR.attr.dropDownListViewStyle, AppR.attr.dropdownListPreferredItemHeight,
            AppR.attr.editTextBackground, AppR.attr.editTextColor, AppR.attr.editTextStyle, AppR.attr.homeAsUpIndicator,
            AppR.attr.imageButtonStyle, AppR.attr.listChoiceBackgroundIndicator, AppR.attr.listChoiceIndicatorMultipleAnimated, AppR.attr.listChoiceIndicatorSingleAnimated,
            AppR.attr.listDividerAlertDialog, AppR.attr.listMenuViewStyle, AppR.attr.listPopupWindowStyle, AppR.attr.listPreferredItemHeight,
            AppR.attr.listPreferredItemHeightLarge, AppR.attr.listPreferredItemHeightSmall, AppR.attr.listPreferredItemPaddingEnd, AppR.attr.listPreferredItemPaddingLeft,
            AppR.attr.listPreferredItemPaddingRight, AppR.attr.listPreferredItemPaddingStart, AppR.attr.panelBackground, AppR.attr.panelMenuListTheme,
            AppR.attr.panelMenuListWidth, AppR.attr.popupMenuStyle, AppR.attr.popupWindowStyle, AppR.attr.radioButtonStyle,
            AppR.attr.ratingBarStyle, AppR.attr.ratingBarStyleIndicator, AppR.attr.ratingBarStyleSmall, AppR.attr.searchViewStyle,
            AppR.attr.seekBarStyle, AppR.attr.selectableItemBackground, AppR.attr.selectableItemBackgroundBorderless, AppR.attr.spinnerDropDownItemStyle,
            AppR.attr.spinnerStyle, AppR.attr.switchStyle, AppR.attr.textAppearanceLargePopupMenu, AppR.attr.textAppearanceListItem,
            AppR.attr.textAppearanceListItemSecondary, AppR.attr.textAppearanceListItemSmall, AppR.attr.textAppearancePopupMenuHeader, AppR.attr.textAppearanceSearchResultSubtitle,
            AppR.attr.textAppearanceSearchResultTitle, AppR.attr.textAppearanceSmallPopupMenu, AppR.attr.textColorAlertDialogListItem, AppR.attr.textColorSearchUrl,
            AppR.attr.toolbarNavigationButtonStyle, AppR.attr.toolbarStyle, AppR.attr.tooltipForegroundColor, AppR.attr.tooltipFrameBackground,
            AppR.attr.viewInflaterClass, AppR.attr.windowActionBar, AppR.attr.windowActionBarOverlay, AppR.attr.windowActionModeOverlay,
            AppR.attr.windowFixedHeightMajor, AppR.attr.windowFixedHeightMinor, AppR.attr.windowFixedWidthMajor, AppR.attr.windowFixedWidthMinor,
            AppR.attr.windowMinWidthMajor, AppR.attr.windowMinWidthMinor, AppR.attr.windowNoTitle
        )
        @JvmField val allowStackingAttrs = intArrayOf(AppR.attr.allowStacking)
        @JvmField val checkMarkAttrs = intArrayOf(
            android.R.attr.checkMark, AppR.attr.checkMarkCompat,
            AppR.attr.checkMarkTint, AppR.attr.checkMarkTintMode
        )
        @JvmField val buttonAttrs = intArrayOf(
            android.R.attr.button, AppR.attr.buttonCompat,
            AppR.attr.buttonTint, AppR.attr.buttonTintMode
        )
        @JvmField val progressBarAttrs = intArrayOf(
            AppR.attr.arrowHeadLength, AppR.attr.arrowShaftLength,
            AppR.attr.barLength, AppR.attr.color,
            AppR.attr.drawableSize, AppR.attr.gapBetweenBars,
            AppR.attr.spinBars, AppR.attr.thickness
        )
        @JvmField val linearLayoutAttrs = intArrayOf(
            android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned,
            android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, AppR.attr.divider,
            AppR.attr.dividerPadding, AppR.attr.measureWithLargestChild, AppR.attr.showDividers
        )
        @JvmField val dropDownOffsetAttrs = intArrayOf(android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset)
        @JvmField val menuGroupAttrs = intArrayOf(
            android.R.attr.enabled, android.R.attr.id, android.R.attr.visible,
            android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior
        )
        @JvmField val menuItemAttrs = intArrayOf(
            android.R.attr.icon, android.R.attr.enabled, android.R.attr.id,
            android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory,
            android.R.attr.orderInCategory, android.R.attr.title, android.R.attr.titleCondensed,
            android.R.attr.alphabeticShortcut, android.R.attr.numericShortcut,
            android.R.attr.checkable, android.R.attr.onClick,
            AppR.attr.actionLayout, AppR.attr.actionProviderClass, AppR.attr.actionViewClass,
            AppR.attr.alphabeticModifiers, AppR.attr.contentDescription, AppR.attr.iconTint,
            AppR.attr.iconTintMode, AppR.attr.numericModifiers, AppR.attr.showAsAction, AppR.attr.tooltipText
        )
        @JvmField val navigationViewAttrs = intArrayOf(
            android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance,
            android.R.attr.horizontalDivider, android.R.attr.verticalDivider,
            android.R.attr.headerBackground, android.R.attr.itemBackground,
            android.R.attr.itemIconDisabledAlpha, AppR.attr.preserveIconSpacing, AppR.attr.subMenuArrow
        )
        @JvmField val popupWindowAttrs = intArrayOf(
            android.R.attr.popupBackground, android.R.attr.popupAnimationStyle,
            AppR.attr.overlapAnchor
        )
        @JvmField val buttonBarAttrs = intArrayOf(AppR.attr.paddingBottomNoButtons, AppR.attr.paddingTopNoTitle)
        @JvmField val searchViewAttrs = intArrayOf(
            android.R.attr.textAppearance, android.R.attr.focusable, android.R.attr.maxWidth,
            android.R.attr.text, android.R.attr.hint, android.R.attr.inputType,
            android.R.attr.imeOptions, AppR.attr.animateMenuItems, AppR.attr.animateNavigationIcon,
            AppR.attr.autoShowKeyboard, AppR.attr.closeIcon, AppR.attr.commitIcon,
            AppR.attr.defaultQueryHint, AppR.attr.goIcon, AppR.attr.headerLayout,
            AppR.attr.hideNavigationIcon, AppR.attr.iconifiedByDefault, AppR.attr.layout,
            AppR.attr.queryBackground, AppR.attr.queryHint, AppR.attr.searchHintIcon,
            AppR.attr.searchIcon, AppR.attr.searchPrefixText, AppR.attr.submitBackground,
            AppR.attr.suggestionRowLayout, AppR.attr.useDrawerArrowDrawable, AppR.attr.voiceIcon
        )
        @JvmField val spinnerAttrs = intArrayOf(
            android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt,
            android.R.attr.dropDownWidth, AppR.attr.popupTheme
        )
        @JvmField val textAppearanceAttrs = intArrayOf(
            android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
            android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy,
            android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight,
            AppR.attr.fontFamily, AppR.attr.fontVariationSettings, AppR.attr.textAllCaps, AppR.attr.textLocale
        )
        @JvmField val toolbarAttrs = intArrayOf(
            android.R.attr.gravity, android.R.attr.minHeight, AppR.attr.buttonGravity,
            AppR.attr.collapseContentDescription, AppR.attr.collapseIcon, AppR.attr.contentInsetEnd,
            AppR.attr.contentInsetEndWithActions, AppR.attr.contentInsetLeft, AppR.attr.contentInsetRight,
            AppR.attr.contentInsetStart, AppR.attr.contentInsetStartWithNavigation, AppR.attr.logo,
            AppR.attr.logoDescription, AppR.attr.maxButtonHeight, AppR.attr.menu,
            AppR.attr.navigationContentDescription, AppR.attr.navigationIcon, AppR.attr.popupTheme,
            AppR.attr.subtitle, AppR.attr.subtitleTextAppearance, AppR.attr.subtitleTextColor,
            AppR.attr.title, AppR.attr.titleMargin, AppR.attr.titleMarginBottom,
            AppR.attr.titleMarginEnd, AppR.attr.titleMarginStart, AppR.attr.titleMarginTop,
            AppR.attr.titleMargins, AppR.attr.titleTextAppearance, AppR.attr.titleTextColor
        )
        @JvmField val themeWrapperAttrs = intArrayOf(
            android.R.attr.theme, android.R.attr.focusable,
            AppR.attr.paddingEnd, AppR.attr.paddingStart, AppR.attr.theme
        )
        @JvmField val backgroundTintAttrs = intArrayOf(
            android.R.attr.background, AppR.attr.backgroundTint, AppR.attr.backgroundTintMode
        )
        @JvmField val viewIncludeAttrs = intArrayOf(android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId)
        @JvmField val instance6 = CompatHelpers()
        @JvmField val instance7 = CompatHelpers()

        /**
         * Computes a 16-byte Poly1305 tag of ciphertext under a 32-byte key. Bytes 0..15 of the
         * key give the multiplier r and bytes 16..31 give the final addend s. The accumulator and
         * r are held as five 26-bit limbs in Longs, so limb products and their sums fit without
         * overflow. A key shorter than 32 bytes fails with an index exception when s is read. An
         * empty ciphertext skips the loop and yields s itself.
         */
        @JvmStatic
        fun poly1305Mac(key: ByteArray, ciphertext: ByteArray): ByteArray {
            // Overlapping 4-byte reads at offsets 0, 3, 6, 9 and 12, shifted right by 0, 2, 4, 6
            // and 8 bits, bring bits 0, 26, 52, 78 and 104 of r to the bottom of each limb before
            // masking.
            var t0 = readLittleEndianLong(0, key)
            var t1 = readLittleEndianLong(3, key) shr 2
            var t2 = readLittleEndianLong(6, key) shr 4
            var t3 = readLittleEndianLong(9, key) shr 6
            var t4 = readLittleEndianLong(12, key) shr 8

            // Each limb keeps 26 bits. The extra masks on limbs 1 to 4 apply the Poly1305 clamp,
            // clearing the bits of r that must be zero. The 0xfffff mask on limb 4 also clears the
            // top four bits of r.
            val bounds = 0x3ffffff
            t0 = t0 and bounds.toLong()
            t1 = t1 and bounds.toLong() and 0x3_ffff_03L
            t2 = t2 and bounds.toLong() and 0x3ff_c0ffL
            t3 = t3 and bounds.toLong() and 0x3f0_3fffL
            t4 = t4 and bounds.toLong() and 0xfffffL

            // Accumulator h, also split into five 26-bit limbs, starts at zero.
            var d0 = 0L
            var d1 = 0L
            var d2 = 0L
            var d3 = 0L
            var d4 = 0L

            // Seventeen bytes hold up to sixteen message bytes plus the 1 appended after them, so
            // byte 16 is 1 only for a full block.
            val block = ByteArray(17)

            var offset = 0
            while (offset < ciphertext.size) {
                val rem = minOf(16, ciphertext.size - offset)
                System.arraycopy(ciphertext, offset, block, 0, rem)
                // The appended 1 adds 2^(8*rem) to the block value. For a partial block the
                // remaining bytes are zeroed so that stale bytes from the previous block are not
                // read. Example: 20 bytes give a full block with block[16]=1, then a 4-byte block
                // with block[4]=1 and bytes 5..16 zero.
                block[rem] = 1
                if (rem != 16) {
                    java.util.Arrays.fill(block, rem + 1, 17, 0.toByte())
                }

                // 2^130 is congruent to 5 modulo 2^130-5, so product terms that pass limb 4 wrap
                // around multiplied by 5. Precomputing 5 times each r limb lets that fold happen
                // inside the column sums.
                val s1 = 5L * t1
                val s2 = 5L * t2
                val s3 = 5L * t3
                val s4 = 5L * t4

                // Adds the block value to h limb by limb, using the same offset-and-shift pattern
                // as the key.
                d0 += readLittleEndianLong(0, block) shr 0 and bounds.toLong()
                d1 += readLittleEndianLong(3, block) shr 2 and bounds.toLong()
                d2 += readLittleEndianLong(6, block) shr 4 and bounds.toLong()
                d3 += readLittleEndianLong(9, block) shr 6 and bounds.toLong()
                // Bit 24 of limb 4 is bit 128 of the block value, so block[16] supplies the high 1
                // of a full block and contributes zero for a partial one.
                d4 += (readLittleEndianLong(12, block) shr 8) and bounds.toLong() or
                      (block[16].toInt() shl 24).toLong()

                // Each nd is one column of h*r mod p and carries in the bits above 26 of the
                // previous column. Each product of a roughly 27-bit h limb and a roughly 29-bit r
                // or 5r limb stays under 2^56, so five such products plus a carry stay below 2^63.
                val nd0 = d0 * t0 + d1 * s4 + d2 * s3 + d3 * s2 + d4 * s1
                val nd1 = d0 * t1 + d1 * t0 + d2 * s4 + d3 * s3 + d4 * s2 + (nd0 shr 26)
                val nd2 = d0 * t2 + d1 * t1 + d2 * t0 + d3 * s4 + d4 * s3 + (nd1 shr 26)
                val nd3 = d0 * t3 + d1 * t2 + d2 * t1 + d3 * t0 + d4 * s4 + (nd2 shr 26)
                val nd4 = d0 * t4 + d1 * t3 + d2 * t2 + d3 * t1 + d4 * t0 + (nd3 shr 26)

                // The carry out of limb 4 re-enters limb 0 multiplied by 5, and limb 0's carry
                // then moves into limb 1. Limb 1 may keep a few extra bits until the next round or
                // the final carry pass.
                d0 = (nd0 and bounds.toLong()) + (nd4 shr 26) * 5
                d1 = (nd1 and bounds.toLong()) + (d0 shr 26)
                d2 = nd2 and bounds.toLong()
                d3 = nd3 and bounds.toLong()
                d4 = nd4 and bounds.toLong()
                // Limb 0 is masked only after its carry has been read into d1; masking it earlier
                // would drop that carry.
                d0 = d0 and bounds.toLong()

                // Advancing by 16 even after a partial block ends the loop, because offset then
                // passes the size.
                offset += 16
            }

            val mask = 0x3ffffff.toLong()

            // A full carry pass so that every limb fits in 26 bits. The carry out of limb 4 again
            // re-enters limb 0 multiplied by 5, and the last step pushes limb 0's carry into limb
            // 1.
            d2 += (d1 shr 26)
            d1 = d1 and mask
            d3 += (d2 shr 26)
            d2 = d2 and mask
            d4 += (d3 shr 26)
            d3 = d3 and mask
            d0 += 5 * (d4 shr 26)
            d4 = d4 and mask
            d1 += (d0 shr 26)
            d0 = d0 and mask

            // Computes g = h + 5 - 2^130 with carries; subtracting 1 shl 26 from the top limb
            // supplies the -2^130 term. If h >= p, g equals h - p and is non-negative; if h < p,
            // d4_ goes negative. Example: h = p gives g = 0.
            val d0_ = d0 + 5
            val d1_ = d1 + (d0_ shr 26)
            val d2_ = d2 + (d1_ shr 26)
            val d3_ = d3 + (d2_ shr 26)
            val d4_ = d4 + (d3_ shr 26) - (1L shl 26)

            // All ones if the reduced value is below the modulus, zero otherwise.
            val msb = d4_ shr 63
            val notMsb = msb.inv()

            // Picks between the two values without a branch. With msb all ones the original h
            // limbs survive; with msb zero the masked g limbs are used.
            d0 = (d0 and msb) or (d0_ and mask and notMsb)
            d1 = (d1 and msb) or (d1_ and mask and notMsb)
            d2 = (d2 and msb) or (d2_ and mask and notMsb)
            d3 = (d3 and msb) or (d3_ and mask and notMsb)
            d4 = (d4 and msb) or (d4_ and notMsb)

            // Repacks the five 26-bit limbs into four 32-bit words covering bits 0-31, 32-63,
            // 64-95 and 96-127, then adds the matching little-endian word of s. Bits of h at 128
            // and above are dropped, so the result is taken mod 2^128.
            val value0 = readLittleEndianLong(16, key) + ((d0 or (d1 shl 26)) and 0xffffffffL)
            val value1 = readLittleEndianLong(20, key) + (((d1 shr 6) or (d2 shl 20)) and 0xffffffffL)
            val value2 = readLittleEndianLong(24, key) + (((d2 shr 12) or (d3 shl 14)) and 0xffffffffL)
            val value3 = readLittleEndianLong(28, key) + (((d3 shr 18) or (d4 shl 8)) and 0xffffffffL)

            val output = ByteArray(16)
            writeLittleEndianInt(output, value0 and 0xffffffffL, 0)
            // Each 32-bit sum passes its carry into the next word, and the last word's carry is
            // discarded by the mask.
            val carry1 = value1 + (value0 shr 32)
            writeLittleEndianInt(output, carry1 and 0xffffffffL, 4)
            val carry2 = value2 + (carry1 shr 32)
            writeLittleEndianInt(output, carry2 and 0xffffffffL, 8)
            writeLittleEndianInt(output, (value3 + (carry2 shr 32)) and 0xffffffffL, 12)
            return output
        }

        /**
         * Opens a GET connection to url, connects at once and wraps the connection in
         * ConnectionResponse. Malformed URLs and connect failures surface as IOException. A URL
         * whose scheme does not yield an HttpURLConnection fails the cast instead.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun openConnection2(url: String): ConnectionResponse {
            val urlObj = URL(url)
            val connection = urlObj.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            return ConnectionResponse(connection)
        }

        /**
         * Turns the task's final state into a Result and resumes continuation with it: failure
         * when exceptionOf finds an exception, success with successOf otherwise. With useMode,
         * continuation must be a ResumableContinuation. Its delegate is then resumed directly,
         * with the thread context switched by contextState for the duration of the call.
         */
        @JvmStatic
        fun dispatchResume(dispatched: QueuedTask<*>, continuation: ResumeTarget<Any?>, useMode: Boolean) {
            // takeState is read once, so the exception check and the success value both come from
            // the same snapshot.
            val state = dispatched.takeState()
            val exception = dispatched.exceptionOf(state)
            val result = if (exception != null) Result.failure<Any?>(exception) else Result.success(dispatched.successOf(state))
            if (useMode) {
                @Suppress("UNCHECKED_CAST")
                val resumable = continuation as ResumableContinuation<Any?>
                val cont = resumable.delegate
                val ctx: ContinuationContext = cont.getContext()
                // The value returned by update is the one that restore later receives. When it
                // equals ThreadContexts.noElements, updateCompletion is skipped and state2 stays
                // null.
                val value = ThreadContexts.update(ctx, resumable.contextState)
                val state2: UndispatchedJob<*>? = if (value !== ThreadContexts.noElements) JobContexts.updateCompletion(cont, ctx, value) else null
                try {
                    resumable.delegate.resumeWithResult(result)
                } finally {
                    // Because this sits in finally, the context is restored even if resumption
                    // throws. The restore is skipped only when state2 exists and clearContext
                    // returns false.
                    if (state2 == null || state2.clearContext()) {
                        ThreadContexts.restore(ctx, value)
                    }
                }
            } else {
                continuation.resumeWithResult(result)
            }
        }

        // Returns the one-based value whose zero-based index equals the argument, or 1.
        @JvmStatic
        fun fromTypeValue(type: Int): Int {
            val values = intArrayOf(1, 2, 3)
            // Example: 2 returns 3, while -1 and 3 both fall through to 1.
            for (index in 0 until 3) {
                val value = values[index]
                val ordinal = value - 1
                if (ordinal == type) {
                    return value
                }
            }
            return 1
        }

        /**
         * Codes 2 to 8 each have their own name. Every other code, including 1, 0, negatives and
         * anything above 8, maps to WRONG_EXP_SETUP.
         */
        @JvmStatic
        fun errorCodeName(code: Int): String =
            when (code) {
                2 -> "CONTEXT_NOT_AN_ACTIVITY"
                3 -> "CONTEXT_NULL"
                4 -> "CCT_NOT_SUPPORTED"
                5 -> "CCT_READY_TO_OPEN"
                6 -> "ACTIVITY_NOT_FOUND"
                7 -> "EMPTY_URL"
                8 -> "UNKNOWN"
                else -> "WRONG_EXP_SETUP"
            }

        /**
         * Decodes a four-byte UTF-8 sequence into a surrogate pair at resultArrayIdx and
         * resultArrayIdx+1, so the array needs room for both. Only the low three bits of b0 are
         * used, so the caller must already have confirmed a four-byte lead.
         */
        @JvmStatic
        @Throws(m52::class)
        fun decodeUtf8FourBytes(b0: Byte, b1: Byte, b2: Byte, b3: Byte, resultArray: CharArray,
        resultArrayIdx: Int) {
            // (b1 + 112 + (b0 shl 28)) shr 30 is non-zero when the lead byte and b1 together give
            // a value below U+10000 or above U+10FFFF. Example: F0 80 gives -16, whose shift is
            // -1, and F4 90 gives 0x40000000, whose shift is 1; both are rejected.
            if (isContinuationByte(b1) ||
                    (b1 + 112 + (b0.toInt() shl 28)) shr 30 != 0 ||
                    isContinuationByte(b2) ||
                    isContinuationByte(b3)) {
                throw m52.b()
            }
            // Example: F0 9F 98 80 gives 0 | 0x1F000 | 0x600 | 0 = 0x1F600.
            val codePoint: Int = ((b0.toInt() and 0x07) shl 18) or
                    ((b1.toInt() and 0x3F) shl 12) or
                    ((b2.toInt() and 0x3F) shl 6) or
                    (b3.toInt() and 0x3F)
            // Adding 0xD7C0 to the top bits equals 0xD800 plus (codePoint - 0x10000) shr 10.
            // Example: 0x1F600 gives 0xD83D followed by 0xDE00.
            resultArray[resultArrayIdx] = ((codePoint ushr 10) + 0xD7C0).toChar()
            resultArray[resultArrayIdx + 1] = ((codePoint and 0x3FF) + 0xDC00).toChar()
        }

        /**
         * Deep equality for bundles. Nested bundles are compared recursively, arrays element by
         * element, and every other value with equals.
         */
        @JvmStatic
        fun bundlesEqual(a: Bundle?, b: Bundle?): Boolean {
            // Two null bundles are equal; a single null is not.
            if (a == null || b == null) return a == null && b == null
            // Equal sizes plus every key of a being present in b mean the key sets match, so b's
            // keys need no separate pass.
            if (a.size() != b.size()) return false

            @Suppress("DEPRECATION")
            val keySet = a.keySet()
            for (key in keySet) {
                if (!b.containsKey(key)) return false

                @Suppress("DEPRECATION")
                val va = a[key]
                @Suppress("DEPRECATION")
                val vb = b[key]
                // A key mapped to null in both bundles counts as equal; null on one side only does
                // not.
                if (va == null || vb == null) {
                    if (va != vb) return false
                } else if (va is Bundle) {
                    if (vb !is Bundle || !bundlesEqual(va, vb)) return false
                } else if (va.javaClass.isArray) {
                    val len = java.lang.reflect.Array.getLength(va)
                    if (!vb.javaClass.isArray || len != java.lang.reflect.Array.getLength(
                            vb
                        )
                    ) return false
                    for (i in 0 until len) {
                        if (!ObjectUtils.isEqual(java.lang.reflect.Array.get(va, i), java.lang.reflect.Array.get(vb, i))) return false
                    }
                } else {
                    // All remaining values go through equals, so two distinct lists with equal
                    // contents match.
                    if (va != vb) return false
                }
            }
            return true
        }

        /**
         * Decodes a three-byte UTF-8 sequence into one char. Only the low four bits of b0 are
         * used, so the caller must already have confirmed a three-byte lead.
         */
        @JvmStatic
        @Throws(m52::class)
        fun decodeUtf8ThreeBytes(b0: Byte, b1: Byte, b2: Byte, resultArray: CharArray, resultArrayIdx: Int) {
            var byte0 = b0
            if (isContinuationByte(b1)) throw m52.b()
            // Lead byte 0xE0 (-0x20 as a signed byte) needs b1 of at least 0xA0; a smaller b1
            // would encode a value below U+0800 in three bytes.
            if (byte0 == (-0x20).toByte()) {
                if (b1 < -0x60) throw m52.b()
                byte0 = 0xE0.toByte()
            }
            // Lead byte 0xED needs b1 below 0xA0; 0xA0 or above would produce a UTF-16 surrogate
            // in U+D800..U+DFFF.
            if (byte0 == (-0x13).toByte()) {
                if (b1 >= (-0x60).toByte()) throw m52.b()
                byte0 = 0xED.toByte()
            }
            if (isContinuationByte(b2)) throw m52.b()
            // Example: E2 82 AC gives 0x2000 | 0x80 | 0x2C = 0x20AC.
            resultArray[resultArrayIdx] = (((byte0.toInt() and 0x0F) shl 12) or
                    ((b1.toInt() and 0x3F) shl 6) or
                    (b2.toInt() and 0x3F)).toChar()
        }

        /**
         * When token is false, throws whatever s40.a builds from key and a null second argument;
         * otherwise returns without effect.
         */
        @JvmStatic
        @Throws(s40::class)
        fun requireValid(key: String, token: Boolean) {
            if (!token) {
                throw s40.a(key, null)
            }
        }

        /**
         * Reads four bytes at offset..offset+3 as an unsigned little-endian value. Example: 01 02
         * 03 04 gives 0x04030201. The array must reach offset+3.
         */
        @JvmStatic
        fun readLittleEndianLong(offset: Int, input: ByteArray): Long {
            val b0 = input[offset].toInt() and 255
            val b1 = input[offset + 1].toInt() and 255
            val b2 = input[offset + 2].toInt() and 255
            // The top byte is shifted into the Int sign bit. The final mask after widening undoes
            // the sign extension, so 0xFF at offset+3 still gives a positive result.
            val b3 = (input[offset + 3].toInt() and 255) shl 24
            return (b0 or (b1 shl 8) or (b2 shl 16) or b3).toLong() and 0xffffffffL
        }

        /**
         * Writes the low 32 bits of word as four little-endian bytes starting at offset; higher
         * bits never reach the array.
         */
        @JvmStatic
        fun writeLittleEndianInt(output: ByteArray, word: Long, offset: Int) {
            var word = word
            for (i in 0 until 4) {
                output[offset + i] = (0xffL and word).toInt().toByte()
                word = word shr 8
            }
        }

        /**
         * Returns -1 for a version outside 0..2, for a negative bitrateIndex, and for a
         * bitrateIndex of 38 or more, whose half is at least 19. Otherwise index = bitrateIndex /
         * 2 picks table entries according to the sample rate. Examples: version 1 with
         * bitrateIndex 3 gives (87+1)*2 = 176; version 0 with bitrateIndex 8 gives 64*4 = 256;
         * version 2 with bitrateIndex 0 gives 32*6 = 192.
         */
        @JvmStatic
        fun getFrameSize(version: Int, bitrateIndex: Int): Int {
            if (version < 0 || version >= 3) return -1
            if (bitrateIndex < 0) return -1
            val index = bitrateIndex shr 1
            if (index >= 19) return -1
            val sampleRate = mpeg1SampleRates[version]
            if (sampleRate == 44100) {
                // The low bit of bitrateIndex adds one before doubling, so an odd index yields two
                // more than the even index just below it.
                val paddedBitrate = mpeg1FrameSizes[index] + (bitrateIndex and 1)
                return paddedBitrate + paddedBitrate
            }
            val bitrate = mpeg1Bitrates[index]
            if (sampleRate == 32000) {
                return bitrate * 6
            } else {
                return bitrate * 4
            }
        }

        /**
         * Produces lowercase hex, two characters per byte, high nibble first. Masking with 0xFF
         * keeps negative bytes in 0..255, so -1 becomes "ff".
         */
        @JvmStatic
        fun toHex(data: ByteArray): String {
            val hexChars = "0123456789abcdef"
            val result = StringBuilder(data.size * 2)
            for (b in data) {
                val cur = b.toInt() and 0xFF
                result.append(hexChars[cur shr 4])
                result.append(hexChars[cur and 0xF])
            }
            return result.toString()
        }

        /**
         * True when the signed byte is above -65, that is 0x00..0x7F or 0xC0..0xFF. It is false
         * exactly for 0x80..0xBF, the UTF-8 continuation range, so the decoders above throw when
         * it returns true.
         */
        @JvmStatic
        fun isContinuationByte(input: Byte): Boolean {
            return input > -65
        }
    }

    override fun loadConfig(): Any? {
        val flags = FlagRegistry.flags
        return z9_2.t.a_8().A()
    }

    /**
     * Resolves hostname through the platform resolver. A zero-length result maps to
     * EmptyItemList.instance, one address to ListUtils.singleItem, and more to a new ArrayList
     * built from the array. An UnknownHostException thrown by the resolver propagates unchanged.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        try {
            val addresses = InetAddress.getAllByName(hostname)
            return when {
                addresses.size == 0 -> {
                    EmptyItemList.instance
                }
                addresses.size == 1 -> {
                    ListUtils.singleItem(addresses[0])
                }
                else -> {
                    ArrayList(ArrayCollection(addresses, false))
                }
            }
        } catch (e: NullPointerException) {
            // A NullPointerException from the resolver is turned into UnknownHostException, with
            // the original kept as cause, so callers expecting that exception type also see this
            // case.
            val exception = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            exception.initCause(e)
            throw exception
        }
    }

    /**
     * Collapses stretches where a block of frames repeats back to back, keeping at most ten
     * consecutive copies of the block; frames outside such stretches are copied unchanged. map
     * holds the latest examined index of each frame. A repeat is detected when a frame reappears
     * and the k frames from its earlier index equal the k frames from here. Example: fifteen
     * identical frames come out as ten, while [A,B,A,B,C] has too few repeats to lose anything and
     * is returned as the original array.
     */
    override fun getTrimmedStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        val map = HashMap<StackTraceElement, Int>()
        val newStackTrace = arrayOfNulls<StackTraceElement>(stackTrace.size)
        var indexOfNewElt = 0
        var indexInStackTrace = 0
        var numRepeats = 1
        while (indexInStackTrace < stackTrace.size) {
            val element = stackTrace[indexInStackTrace]
            val firstIndex = map[element]
            var nextIndex = indexInStackTrace
            var matchFound = false
            if (firstIndex != null) {
                // Check for a repeat of length k.
                val k = indexInStackTrace - firstIndex
                // A candidate repeat must fit inside the trace; near the end, a shorter tail is
                // handled as ordinary frames.
                if (indexInStackTrace + k <= stackTrace.size) {
                    matchFound = true
                    for (i in 0 until k) {
                        if (stackTrace[firstIndex + i] != stackTrace[indexInStackTrace + i]) {
                            matchFound = false
                            break
                        }
                    }
                }
                if (matchFound) {
                    val lengthToCopy = indexInStackTrace - firstIndex
                    // numRepeats counts copies of the current block, including the first, so
                    // copying stops after the tenth copy and later copies are skipped without
                    // being written.
                    if (numRepeats < 10) {
                        System.arraycopy(stackTrace, indexInStackTrace, newStackTrace, indexOfNewElt, lengthToCopy)
                        indexOfNewElt += lengthToCopy
                        numRepeats++
                    }

                    // Jumps past the whole matched block, and only the block's first frame has its
                    // map entry refreshed below.
                    nextIndex = indexInStackTrace + lengthToCopy - 1
                }
            }
            // A frame that does not continue a repeat ends the run, so the repeat count starts
            // again at one.
            if (!matchFound) {
                newStackTrace[indexOfNewElt] = stackTrace[indexInStackTrace]
                indexOfNewElt++
                numRepeats = 1
            }
            map[element] = indexInStackTrace
            indexInStackTrace = nextIndex + 1
        }

        // If we've actually eliminated any repeats, create and return a new stack trace.
        if (indexOfNewElt < stackTrace.size) {
            val newStackTrace2 = arrayOfNulls<StackTraceElement>(indexOfNewElt)
            System.arraycopy(newStackTrace, 0, newStackTrace2, 0, indexOfNewElt)
            @Suppress("UNCHECKED_CAST")
            return newStackTrace2 as Array<StackTraceElement>
        }

        // Otherwise, simply return the old stack trace.
        return stackTrace
    }

    /**
     * value must be a qh0; anything else, null included, fails the cast before t is called.
     */
    override fun g(value: Any?) { (value as qh0).t() }

    /**
     * Ignores its input and returns an already completed task that holds true.
     */
    override fun then(value: Any?): Task<Boolean> { return Tasks.forResult(true) }

    /**
     * Writes value into the drawable's elevation and copies the card's current useCompatPadding
     * and preventCornerOverlap flags into the drawable. The delegate and its drawable must match
     * the casts, otherwise a ClassCastException follows.
     */
    fun setRadius(delegate: CardDelegate, value: Float) {
        val cardDelegate = delegate as CardView.a
        val drawable = (cardDelegate.a) as RoundedDrawable
        val useCompatPadding = cardDelegate.`this$0`.getUseCompatPadding()
        val preventCornerOverlap = cardDelegate.`this$0`.getPreventCornerOverlap()
        // Bounds are recomputed and the drawable invalidated only when elevation or one of the
        // flags changed. Padding is refreshed either way.
        if (value != drawable.elevation || drawable.useCompatPadding != useCompatPadding || drawable.preventCornerOverlap != preventCornerOverlap) {
            drawable.elevation = value
            drawable.useCompatPadding = useCompatPadding
            drawable.preventCornerOverlap = preventCornerOverlap
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }
        this.updatePadding(cardDelegate)
    }

    /**
     * Computes integer padding from the drawable's elevation and corner radius, always rounding
     * up. Horizontal padding uses the plain elevation and vertical padding uses 1.5 times
     * elevation; with preventCornerOverlap, each also gets (1 - ShadowDrawable.cornerFactor) *
     * radius. Example without overlap prevention: elevation 4.2 gives horizontal ceil(4.2) = 5 and
     * vertical ceil(6.3) = 7.
     */
    fun updatePadding(delegate: CardDelegate) {
        val cardDelegate = delegate as CardView.a
        // Without compat padding, four zeros are passed and elevation and radius are not read.
        if (!cardDelegate.`this$0`.getUseCompatPadding()) {
            cardDelegate.a(0, 0, 0, 0)
            return
        }
        val elevation: Float = (cardDelegate.a as RoundedDrawable).elevation
        val radius: Float = (cardDelegate.a as RoundedDrawable).cornerRadius
        val view: CardView = cardDelegate.`this$0`
        val horizontalPadding: Int
        if (view.getPreventCornerOverlap()) {
            val b: Float = ((1.0 - ShadowDrawable.cornerFactor) * radius + elevation).toFloat()
            horizontalPadding = ceil(b.toDouble()).toInt()
        } else {
            val mode = ShadowDrawable.cornerMode
            horizontalPadding = ceil(elevation.toDouble()).toInt()
        }
        val preventCornerOverlap = view.getPreventCornerOverlap()
        val scaledElevation = elevation * 1.5f
        val b1: Float = if (preventCornerOverlap) ((1.0 - ShadowDrawable.cornerFactor) * radius + scaledElevation).toFloat() else scaledElevation
        val verticalPadding = ceil(b1.toDouble()).toInt()
        // The values are passed in the order horizontal, vertical, horizontal, vertical.
        cardDelegate.a(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    /**
     * Rebuilds a key from its serialized form. A type URL other than ChaCha20Poly1305Key raises
     * IllegalArgumentException, and an embedded key whose version is not 0 raises
     * GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    override fun j(serialization: sy1): Key {
        val protoSerialization: oy1 = serialization as oy1
        val variants: dy1 = iw1.a
        val typeUrl = protoSerialization.a
        if (typeUrl != "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key") {
            throw IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters")
        }
        try {
            val keyProto: m12 = m12.z(protoSerialization.c, n42.c)
            if (keyProto.w() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            return cw1.s(iw1.a(protoSerialization.e), gb_2.e(keyProto.A().e()), protoSerialization.f)
        } catch (e: m52) {
            // The parse exception is replaced without being attached as cause, unlike the AesGcm
            // parser below.
            throw GeneralSecurityException("Parsing ChaCha20Poly1305Key failed")
        }
    }

    /**
     * Builds AesGcmParameters from a key template. It first checks the template's type URL, then
     * parses the format and requires its version to be 0.
     */
    @Throws(GeneralSecurityException::class)
    override fun k(serialization: py1): Parameters {
        val variants: dy1 = wv1.a
        val keyTemplate: x12 = serialization.b
        val typeUrl = keyTemplate.C()
        if (typeUrl != "type.googleapis.com/google.crypto.tink.AesGcmKey") {
            throw IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters: " + keyTemplate.C()
                    .toString())
        }
        val format: g12
        try {
            format = g12.A(keyTemplate.B(), n42.c)
        } catch (e: m52) {
            // Here the parse failure is kept as the cause of the GeneralSecurityException.
            throw GeneralSecurityException("Parsing AesGcmParameters failed: ", e)
        }
        if (format.x() != 0) {
            throw GeneralSecurityException("Only version 0 parameters are accepted")
        }
        val builder = AesGcmParameters.builder()
        builder.setKeySizeBytes(format.w())
        // IV size 12 and tag size 16 are fixed here whatever the template holds, while the key
        // size and the variant come from the parsed format and the template.
        val tagSizeBytes = 16
        builder.setIvSizeBytes(12)
        builder.setTagSizeBytes(tagSizeBytes)
        builder.setVariant(wv1.a(keyTemplate.A()))
        return builder.build()
    }

    /**
     * Builds a new two-element array on each call; neither uri nor the header map affects the
     * result.
     */
    override fun l(uri: Uri, map: Map<String, List<String>>): Array<r_2> {
        val initValue: Int = com.google.android.gms.internal.ads.u_2.a
        val extractorValue: Int = z50.O
        return arrayOf(n4_2(), k3_2())
    }

    /**
     * Casts before returning, so a value that is not an Exception fails the cast. For every
     * Exception the result is the same constant.
     */
    override fun describeException(value: Any?): Any? {
        val exception = value as Exception
        return ""
    }

    /**
     * Always returns null, whatever the inputs.
     */
    override fun rewriteUrl(value: String, other: String?): String? { return null }
}
