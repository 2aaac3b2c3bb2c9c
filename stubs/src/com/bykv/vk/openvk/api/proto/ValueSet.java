// Stands for com.bykv.vk.openvk.api.proto.ValueSet of the Pangle ad SDK (not served): a getter of a wrapped value.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    interface ValueGetter {
        Object get();
    }
}
