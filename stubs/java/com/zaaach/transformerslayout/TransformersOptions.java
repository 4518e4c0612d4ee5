/* Stand-in for TransformersLayout's options (com.zaaach:transformerslayout, not served): rows, columns and paging. */
package com.zaaach.transformerslayout;

/**
 * Options are fixed once built; the Builder starts at 2 rows, 5 columns and paging off.
 */
public class TransformersOptions {
    final int lines;
    final int spanCount;
    final boolean pagingMode;

    private TransformersOptions(Builder builder) {
        lines = builder.lines;
        spanCount = builder.spanCount;
        pagingMode = builder.pagingMode;
    }

    public static class Builder {
        private int lines = 2;
        private int spanCount = 5;
        private boolean pagingMode;

        public Builder lines(int lines) {
            this.lines = lines;
            return this;
        }

        public Builder spanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder pagingMode(boolean pagingMode) {
            this.pagingMode = pagingMode;
            return this;
        }

        public TransformersOptions build() {
            return new TransformersOptions(this);
        }
    }
}
