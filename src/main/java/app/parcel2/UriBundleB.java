/*
 * Immutable trio of a RecordData, a Uri and bytes, with no CREATOR. It mirrors UriBundle, with
 * RecordData in place of BigRecord.
 */
package app.parcel2;

import android.net.Uri;

/**
 * Request options with their origin and client data hash, read by TypedCreator kind 18.
 */
public final class UriBundleB {
  public final RecordData left;
  public final Uri right;
  public final byte[] mid;

  public UriBundleB(RecordData left, Uri right, byte[] mid) {
    this.left = left;
    this.right = right;
    this.mid = mid;
  }
}
