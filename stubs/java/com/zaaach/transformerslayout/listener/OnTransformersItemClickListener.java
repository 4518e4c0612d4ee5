/* Stand-in for TransformersLayout's item tap listener (not served). */
package com.zaaach.transformerslayout.listener;

public interface OnTransformersItemClickListener {
    void onItemClick(int position);
}
