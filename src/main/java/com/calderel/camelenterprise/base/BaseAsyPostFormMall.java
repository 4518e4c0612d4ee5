/*
 * Same as BaseAsyPostForm except that its server annotation gives the mall address; response
 * handling is left entirely to AsyPostForm.
 */
package com.calderel.camelenterprise.base;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.AsyPostForm;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpServer;

@HttpServer("http://mall.example/")
@HttpFiltration({})
public class BaseAsyPostFormMall<T> extends AsyPostForm<T> {
    public BaseAsyPostFormMall(AsyCallBack<T> asyCallBack) {
        super(asyCallBack);
    }


}
