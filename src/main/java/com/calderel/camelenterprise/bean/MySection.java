/*
 * Wraps any object as one row of a sectioned list, with a fixed header flag exposed through the
 * overridden isHeader.
 */
package com.calderel.camelenterprise.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

/**
 * 分组列表的一项：规格标题（header）或它下面的一条属性
 */
public class MySection extends JSectionEntity {
    private final boolean isHeader;
    /**
     * An untyped payload; callers must cast it according to isHeader.
     */
    private final Object object;

    public MySection(boolean isHeader, Object object) {
        this.isHeader = isHeader;
        this.object = object;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public Object getObject() {
        return object;
    }
}
