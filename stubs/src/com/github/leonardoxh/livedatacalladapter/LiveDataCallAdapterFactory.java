// Stand-in for the LiveData call adapter (com.github.leonardoxh:retrofit2-livedata-adapter, not served): a
// service method returning LiveData<Resource<T>> runs its call once the LiveData becomes active and posts
// the body, or the failure, as a Resource.
package com.github.leonardoxh.livedatacalladapter;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    private LiveDataCallAdapterFactory() {
    }

    public static LiveDataCallAdapterFactory create() {
        return new LiveDataCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("LiveData return type must be parameterized as LiveData<Resource<T>>");
        }
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(observableType) != Resource.class || !(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("LiveData return type must be parameterized as LiveData<Resource<T>>");
        }
        return new LiveDataCallAdapter<>(observableType);
    }

    static final class LiveDataCallAdapter<T> implements CallAdapter<Resource<T>, LiveData<Resource<T>>> {
        private final Type responseType;

        LiveDataCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public LiveData<Resource<T>> adapt(final Call<Resource<T>> call) {
            return new LiveData<Resource<T>>() {
                private final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();
                    if (!started.compareAndSet(false, true)) {
                        return;
                    }
                    call.enqueue(new Callback<Resource<T>>() {
                        @Override
                        public void onResponse(Call<Resource<T>> call, Response<Resource<T>> response) {
                            Resource<T> body = response.body();
                            if (!response.isSuccessful()) {
                                postValue(Resource.<T>error(new HttpException(response)));
                            } else if (body == null) {
                                postValue(Resource.<T>error(new IllegalStateException("Empty response body")));
                            } else {
                                postValue(body);
                            }
                        }

                        @Override
                        public void onFailure(Call<Resource<T>> call, Throwable t) {
                            postValue(Resource.<T>error(t));
                        }
                    });
                }
            };
        }
    }
}
