/*
 * Subclass of AsyPostForm bound by annotation to the same API server address as BaseAsyPost, with
 * an empty filtration list and no parsing of its own.
 */
package com.calderel.camelenterprise.base;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.AsyPostForm;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpServer;

@HttpServer("http://api.example/index.php/Api/")
@HttpFiltration({})
public class BaseAsyPostForm<T> extends AsyPostForm<T> {
    public BaseAsyPostForm(AsyCallBack<T> asyCallBack) {
        super(asyCallBack);
    }


}
