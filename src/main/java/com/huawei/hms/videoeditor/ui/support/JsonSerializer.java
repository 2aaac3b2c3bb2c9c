/*
 * Serializes Json wrappers for fastjson by writing the string from value() straight into the
 * output without quoting, so that string must already be valid JSON; the shared instance holds no
 * state.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.lang.reflect.Type;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;

import springfox.documentation.spring.web.json.Json;

public final class JsonSerializer implements ObjectSerializer {
    public static final JsonSerializer instance = new JsonSerializer();

    @Override
    public final void write(JSONSerializer jsonWriter, Object obj, Object extra, Type type, int i) throws IOException {
        jsonWriter.getWriter().write(((Json) obj).value());
    }
}
