/*
 * Wraps JPush alias and tag calls in static helpers and, as a JPushMessageReceiver, logs their
 * asynchronous results. Each public method tags its request with a fixed sequence number and
 * passes it through a private helper to JPushInterface. Alias operations use 1 to 3 and tag
 * operations use 4 to 8. JPush later reports the outcome to onAliasOperatorResult or
 * onTagOperatorResult, where the same number picks the log message and an error code of 0 counts
 * as success. The numbers are the only link between a request and its result, so a public method
 * and its case in a callback must change together.
 */
package com.calderel.camelenterprise.jpush;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import java.util.HashSet;
import java.util.Set;

public class JPushutils extends JPushMessageReceiver {

    /**
     * 设置别名
     * @param alias 唯一绑定值
     */
    public static void setAlias(Context context,String alias) {
        // Sequence 1 is matched by case 1 in onAliasOperatorResult. Repeated calls all reuse 1, so
        // their results cannot be told apart in the log.
        int sequence = 1;
        setJpushAlias(context, sequence,alias);
    }

    /**
     * 删除别名
     */
    public static void deleteAlias(Context context) {
        // Matched by case 2 of onAliasOperatorResult.
        int sequence = 2;
        deleteJpushAlias(context, sequence);
    }

    /**
     * 获取别名
     */
    public static void getAlias(Context context) {
        // The alias is not returned to the caller; it only appears in the log from case 3 once
        // JPush answers.
        int sequence = 3;
        getJpushAlias(context, sequence);
    }

    /**
     * 设置tag 标签
     * @param tag 标签值
     */
    public static void setTags(Context context,Set<String> tag) {
        // Sequence 4 routes the result to case 4 of onTagOperatorResult.
        int sequence = 4;
        setJpushTags(context, sequence,tag);
    }

    /**
     * 增加指定tag
     * @param tag 标签值
     */
    public static void addTags(Context context,String[] tag) {
        // Sequence 5; the array is turned into a set by addJpushTags before JPush sees it.
        int sequence = 5;
        addJpushTags(context, sequence, tag);
    }

    /**
     * 删除tag
     * @param tag 标签值
     */
    public static void deleteTags(Context context,String[] tag) {
        // Sequence 6, matched by case 6 of onTagOperatorResult.
        int sequence = 6;
        deleteJpushTags(context, sequence,tag);
    }

    /**
     * 删除所有Tags
     */
    public static void cleanTags(Context context) {
        // Sequence 7; getAllTags uses 8, and only on success are the returned tags logged.
        int sequence = 7;
        cleanJpushTags(context, sequence);
    }

    /**
     * 获取所有Tags
     */
    public static void getAllTags(Context context) {
        int sequence = 8;
        getAllJpushTags(context, sequence);
    }

    private static void setJpushAlias(Context context, int sequence, String alias) {
        JPushInterface.setAlias(context, sequence, alias);
    }

    private static void deleteJpushAlias(Context context, int sequence) {
        JPushInterface.deleteAlias(context, sequence);
    }

    private static void getJpushAlias(Context context, int sequence) {
        JPushInterface.getAlias(context, sequence);
    }

    private static void setJpushTags(Context context, int sequence, Set<String> tag) {
        JPushInterface.setTags(context, sequence, tag);
    }

    private static void addJpushTags(Context context, int sequence, String[] tag) {
        // Copying into a HashSet drops duplicates, so {"a","a","b"} is sent as two tags. A null
        // array throws NullPointerException at tag.length before JPush is called.
        Set<String> tempTag = new HashSet<>();
        for(int i=0;i<tag.length;i++){
            tempTag.add(tag[i]);
        }
        JPushInterface.addTags(context, sequence, tempTag);
    }

    private static void deleteJpushTags(Context context, int sequence, String[] tag) {
        // Same array-to-set copy as addJpushTags: duplicates collapse and array order is not kept.
        Set<String> tempTag = new HashSet<>();
        for(int i=0;i<tag.length;i++){
            tempTag.add(tag[i]);
        }
        JPushInterface.deleteTags(context, sequence, tempTag);
    }

    private static void cleanJpushTags(Context context, int sequence) {
        JPushInterface.cleanTags(context, sequence);
    }

    private static void getAllJpushTags(Context context, int sequence) {
        JPushInterface.getAllTags(context, sequence);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The sequence sent with the request comes back here and decides which operation this
        // result belongs to. Numbers outside 1 to 3 fall to default and are only passed on to
        // super.
        int sequence = jPushMessage.getSequence();
        switch (sequence) {
            case 1:
                // An error code of 0 is treated as success; any other value is logged as a failure
                // without the code itself.
                if (jPushMessage.getErrorCode() == 0) {
                    Log.d("极光推送","设置Alias成功");
                } else {
                    Log.d("极光推送","设置Alias失败");
                }
                break;
            case 2:
                if (jPushMessage.getErrorCode() == 0) {
                    Log.d("极光推送","删除Alias成功");
                } else {
                    Log.d("极光推送","删除Alias失败");
                }
                break;
            case 3:
                if (jPushMessage.getErrorCode() == 0) {
                    Log.d("极光推送","Alias为：" + jPushMessage.getAlias());
                } else {
                    Log.d("极光推送","获取Alias失败");
                }
                break;
            default:
                break;
        }
        // The superclass handler still runs after the logging.
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Cases 4 to 8 mirror the sequences used by the tag helpers above.
        switch (jPushMessage.getSequence()) {
            case 4:
                if (jPushMessage.getErrorCode() == 0) {
                    Log.d("极光推送","设置Tag成功");
                } else {
                    Log.d("极光推送","设置Tag失败");
                }
                break;
            case 5:
                if (jPushMessage.getErrorCode() == 0) {
                    Log.d("极光推送","增加Tag成功");
                } else {
                    Log.d("极光推送","增加Tag失败");
                }
                break;
            case 6:
                if (jPushMessage.getErrorCode() == 0) {
                    Log.d("极光推送","删除Tag成功");
                } else {
                    Log.d("极光推送","删除Tag失败");
                }
                break;
            case 7:
                if (jPushMessage.getErrorCode() == 0) {
                    Log.d("极光推送","删除所有Tag成功");
                } else {
                    Log.d("极光推送","删除所有Tag失败");
                }
                break;
            case 8:
                if (jPushMessage.getErrorCode() == 0) {
                    Log.d("极光推送","获取所有Tag成功，Tags：" + jPushMessage.getTags().toString());
                } else {
                    Log.d("极光推送","获取所有Tag失败");
                }
                break;
            default:
                break;
        }
        super.onTagOperatorResult(context, jPushMessage);
    }
}
