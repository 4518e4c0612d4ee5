/*
 * Assigns the two view fields of ShareAdapter.Hodler from a row by id, and unbind clears them
 * along with the stored target.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class ShareAdapter$Hodler_ViewBinding implements Unbinder {
  private ShareAdapter.Hodler target;

  @UiThread
  public ShareAdapter$Hodler_ViewBinding(ShareAdapter.Hodler target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is absent or the view is not of the given
    // type.
    target.image = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.share_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareAdapter.Hodler target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
  }
}
