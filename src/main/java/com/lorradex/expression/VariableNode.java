/*
 * Reads a value from JSON input by a dotted path. evaluate takes the "default_key" object from the
 * data map, resolve splits the path on dots, and resolveSegments walks the segments recursively,
 * one nested object per step. A missing key, a bad index or a non-object along the way yields
 * null, and a JSON null leaf becomes Java null.
 */
package com.lorradex.expression;

import android.text.TextUtils;

import com.lorradex.meta.ClassTag;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 变量节点
 *
 */
@ClassTag(codes = { 0, 1, 41, 169 })
public class VariableNode implements com.lorradex.node.ExpressionNode {
    /**
     * 变量路径，以“.”分隔，每段可带数组下标，如 name1.name2[0]
     */
    public final String path;

    public VariableNode(String path) {
        this.path = path;
    }

    @Override
    public String toExpression() {
        return path;
    }

    @Override
    public com.lorradex.token.TokenType getType() {
        return com.lorradex.token.OperandType.VARIABLE;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        // An empty or null map yields null before any lookup.
        if(data==null || data.size()<=0) {
            return null;
        }else {
            JSONObject tempObj = data.get("default_key");
            Object _return = resolve(this.path, tempObj);
            // opt returns JSONObject.NULL for an explicit JSON null; mapping it to Java null lets
            // the null checks in other nodes treat it as missing.
            if(_return==JSONObject.NULL) {
                return null;
            }else {
                return _return;
            }
        }
    }

    @Override
    public String toString() {
        return "VariableNode [literals=" + path + "]";
    }

    /**
     * @param path 变量路径
     * @param json 对应json根节点
     * @return json.path
     */
    public Object resolve(String path, JSONObject json) {
        // An empty or null path yields null.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return resolveSegments(path.split("\\."), 0, json);
    }

    /**
     * @param segments 分割后的变量列表
     * @param index 当前分割数组解析到的index值
     * @param o 当前需要继续向下解析的对象
     * @return 解析到最低层级的object值
     */
    private Object resolveSegments(String[] segments, int index, JSONObject o) {
        if (segments == null || segments.length <= 0 || index >= segments.length || o == null) {
            return null;
        }
        String segment = segments[index];
        Object part = null;
        int left = segment.indexOf("[");
        int right = segment.indexOf("]");
        // A segment such as items[2] reads key items and index 2. The text between the first [ and
        // the first ] must parse as an int, or the whole lookup returns null.
        if(left >= 0 && right >= 0 && left <= right) {
            String key = segment.substring(0, left);
            int i = -1;
            try {
                i = Integer.parseInt(segment.substring(left + 1, right));
            } catch (NumberFormatException e) {
                return null;
            }
            Object temp = o.opt(key);
            // JSONArray.opt returns null for an index out of range, and a value that is not an
            // array also yields null.
            part = temp instanceof JSONArray ? ((JSONArray) temp).opt(i) : null;
        } else {
            part = o.opt(segment);
        }
        // The last segment returns whatever was found, whether object, array or scalar, without
        // conversion.
        if (index == segments.length - 1) return part;
        // An intermediate String is parsed as JSON object text, so if a holds the text
        // {"b":[5,6]}, the path a.b[1] yields 6. If the text does not parse, the string itself is
        // returned even though segments remain.
        if (part instanceof String) {
            try {
                return resolveSegments(segments, index + 1, new JSONObject((String) part));
            } catch (JSONException e) {
                return part;
            }
        } else if (part instanceof JSONObject) {
            return resolveSegments(segments, index + 1, (JSONObject) part);
        } else {
            return null;
        }
    }
}
