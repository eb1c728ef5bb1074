/*
 * Callback that reports a clicked view together with an integer position.
 */
package com.midenix.ertugrulgaziringtones.Interface;

import android.view.View;

public interface ItemClickListner {
    void onClick(View view, int position);
}
