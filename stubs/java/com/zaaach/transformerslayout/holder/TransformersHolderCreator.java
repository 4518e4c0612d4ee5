/* Stand-in for TransformersLayout's holder factory (not served): the item layout and its holder. */
package com.zaaach.transformerslayout.holder;

import android.view.View;

public interface TransformersHolderCreator<T> {
    Holder<T> createHolder(View itemView);

    int getLayoutId();
}
