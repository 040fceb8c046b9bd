// Stand-in for the MBridge SDK's click listener: each click is handed to onViewClick.
package com.mbridge.msdk.widget;

import android.view.View;

public abstract class ViewClickListener implements View.OnClickListener {
  @Override
  public final void onClick(final View view) {
    onViewClick(view);
  }

  protected abstract void onViewClick(View view);
}
