/*
 * Immutable trio of a BigRecord, a Uri and bytes, with no CREATOR of its own. UriBundleB has the
 * same shape around RecordData.
 */
package app.parcel2;

import android.net.Uri;

/**
 * Creation options with their origin and client data hash, read by TypedCreator kind 17.
 */
public final class UriBundle {
  public final BigRecord left;
  public final Uri right;
  public final byte[] mid;

  public UriBundle(BigRecord left, Uri right, byte[] mid) {
    this.left = left;
    this.right = right;
    this.mid = mid;
  }
}
