/*
 * Answers, for an item position, whether it is last in its column, row or page.
 */
package com.calderel.camelenterprise.view;

public interface PageDecorationLastJudge {
    //用于判断是否是最后一列
    boolean isLastColumn(int pos);
    //用于判断是否是最后一行
    boolean isLastRow(int pos);
    //判断是否是最后一个item
    boolean isPageLast(int pos);
}
