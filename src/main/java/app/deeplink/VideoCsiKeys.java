package app.deeplink;

import features.ApiFeature;

/**
 * Features declared for video CSI reporting.
 */
public final class VideoCsiKeys {
  public static final ApiFeature additionalVideoCsi = new ApiFeature("additional_video_csi");

  /**
   * This array lists every feature declared above; add each new field here too.
   */
  public static final ApiFeature[] allCsiKeys = {VideoCsiKeys.additionalVideoCsi};
}
