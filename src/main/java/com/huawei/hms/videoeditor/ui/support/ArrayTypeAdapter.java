/*
 * Converts arrays to and from a token stream by delegating each element to the adapter for the
 * component type. The factory accepts only array types, looks up the component adapter from the
 * context and builds an adapter for that array type. Reading collects elements and then copies
 * them into a new array of the component class; writing emits each element in index order.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.google.gson.reflect.TypeToken;
import com.huawei.hms.videoeditor.ui.support.a;
import com.huawei.hms.videoeditor.ui.support.sr;
import com.huawei.hms.videoeditor.ui.support.wi;
import com.huawei.hms.videoeditor.ui.support.xc0;
import com.huawei.hms.videoeditor.ui.support.xr;
import com.huawei.hms.videoeditor.ui.support.yc0;
import com.huawei.hms.videoeditor.ui.support.zc0;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ArrayTypeAdapter<E> extends xc0<Object> {
  public static final yc0 ADAPTER_FACTORY =
      new yc0() {
        @SuppressWarnings({"rawtypes", "unchecked"})
        @Override
        public <T> xc0<T> b(wi gson, TypeToken<T> typeToken) {
          Type type = typeToken.getType();
          if (!(type instanceof GenericArrayType)
              && !(type instanceof Class<?> && ((Class<?>) type).isArray())) {
              // Returning null for non-array types leaves them to the context's other factories.
              return null;
          }

          // A generic array such as List<String>[] yields its generic component type, while a
          // plain array class yields its component class.
          Type componentType =
              type instanceof GenericArrayType
                  ? ((GenericArrayType) type).getGenericComponentType()
                  : ((Class<?>) type).getComponentType();
          xc0<?> componentTypeAdapter = gson.e(TypeToken.get(componentType));
          return new ArrayTypeAdapter(
              gson, componentTypeAdapter, a.f(componentType));
        }
      };

  public final Class<E> componentType;

  public final zc0 elementAdapter;

  public ArrayTypeAdapter(
      wi context, xc0<E> componentTypeAdapter, Class<E> componentType) {
    this.elementAdapter =
        new zc0<E>(context, componentTypeAdapter, componentType);
    this.componentType = componentType;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object a(sr in) throws IOException {
    // When peeking gives code 9, the token is consumed with R() and the result is null rather than
    // an array.
    if (in.W() == 9) {
      in.R();
      return null;
    }

    // Elements go into a list first because the count is known only once C() returns false.
    // Array.set then copies them in, unboxing into primitive arrays when componentType is
    // primitive.
    List<E> list = new ArrayList<E>();
    in.g();
    while (in.C()) {
      E instance = (E) elementAdapter.a(in);
      list.add(instance);
    }
    in.r();
    int size = list.size();
    Object array = Array.newInstance(componentType, size);
    for (int i = 0; i < size; i++) {
      Array.set(array, i, list.get(i));
    }
    return array;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void b(xr out, Object array) throws IOException {
    // A null array is written with A() instead of an empty sequence.
    if (array == null) {
      out.A();
      return;
    }

    out.k();
    int length = Array.getLength(array);
    for (int i = 0; i < length; i++) {
      E value = (E) Array.get(array, i);
      elementAdapter.b(out, value);
    }
    out.r();
  }
}
