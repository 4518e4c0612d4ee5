/*
 * Connects PlantDetailsEvaluateFragment's rating bar, the ll_want_evaluate layout and the recycler
 * view to the views with those ids under the root. Clicks on the layout are routed to the
 * fragment's onViewClicked. unbind clears all three fields, removes that click listener, and
 * throws if called a second time.
 */
package com.calderel.camelenterprise.astaff.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.SimpleRatingBar;

public class PlantDetailsEvaluateFragment_ViewBinding implements Unbinder {
  private PlantDetailsEvaluateFragment target;

  /**
   * Kept only so unbind can detach the click listener set on this view.
   */
  private View view7f09031b;

  public PlantDetailsEvaluateFragment_ViewBinding(final PlantDetailsEvaluateFragment target,
      View source) {
    this.target = target;

    target.spRatingBar = Utils.findRequiredViewAsType(source, R.id.sp_rating_bar, "field 'spRatingBar'", SimpleRatingBar.class);
    View view;
    // Looked up once as a plain View because it serves both the field and the click listener;
    // castView then checks that it really is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_want_evaluate, "field 'llWantEvaluate' and method 'onViewClicked'");
    target.llWantEvaluate = Utils.castView(view, R.id.ll_want_evaluate, "field 'llWantEvaluate'", LinearLayout.class);
    view7f09031b = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlantDetailsEvaluateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spRatingBar = null;
    target.llWantEvaluate = null;
    target.recyclerView = null;

    // Removing the listener releases its reference to the fragment along with the field bindings.
    view7f09031b.setOnClickListener(null);
    view7f09031b = null;
  }
}
