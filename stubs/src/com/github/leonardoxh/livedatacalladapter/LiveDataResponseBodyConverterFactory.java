// Stand-in for the LiveData call adapter's body converter (com.github.leonardoxh:retrofit2-livedata-adapter,
// not served): a Resource<T> body is converted by the next converter for T and wrapped as a success.
package com.github.leonardoxh.livedatacalladapter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class LiveDataResponseBodyConverterFactory extends Converter.Factory {

    private LiveDataResponseBodyConverterFactory() {
    }

    public static LiveDataResponseBodyConverterFactory create() {
        return new LiveDataResponseBodyConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(type) != Resource.class || !(type instanceof ParameterizedType)) {
            return null;
        }
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) type);
        final Converter<ResponseBody, Object> delegate = retrofit.nextResponseBodyConverter(this, bodyType, annotations);
        return new Converter<ResponseBody, Resource<Object>>() {
            @Override
            public Resource<Object> convert(ResponseBody value) throws IOException {
                return Resource.success(delegate.convert(value));
            }
        };
    }
}
