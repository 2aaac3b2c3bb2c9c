/*
 * Holds per-kind lists of serializer hooks and runs them for one property at a time as a
 * JsonWriter writes. register sorts a value into every list whose interface it implements. Each
 * check or mapping method runs the writer's list of that kind first, then this object's. Checks
 * stop at the first false, while mappers pass the value along so the last one run decides the
 * result, and mapValue applies string conversion before any hook sees the value.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.text.DecimalFormat;
import java.util.ArrayList;

public abstract class SerializerFilters {

    /**
     * Each list stays null until register adds its first entry; every method below treats null as
     * empty.
     */
    public ArrayList<BeforeHook>        beforeHooks     = null;
    public ArrayList<AfterHook>         afterHooks      = null;
    public ArrayList<FilterCondition>   conditions      = null;
    public ArrayList<PostProcessor>     postProcessors  = null;
    public ArrayList<StringMapper>      stringMappers   = null;
    public ArrayList<PropertyChecker>   checkers        = null;
    public ArrayList<LabelHook>         labelHooks      = null;
    public ArrayList<ObjectValueMapper> objectMappers   = null;

    /**
     * A value implementing several hook interfaces lands in each matching list, since the checks
     * are independent ifs rather than else-ifs; a null value is ignored.
     */
    public final void register(ValueBase val) {
        if (val == null) {
            return;
        }

        if (val instanceof PropertyChecker) {
            if (checkers == null) {
                checkers = new ArrayList<>();
            }
            // Lists keep registration order, which is the order the hooks later run in.
            checkers.add((PropertyChecker) val);
        }

        if (val instanceof StringMapper) {
            if (stringMappers == null) {
                stringMappers = new ArrayList<>();
            }
            stringMappers.add((StringMapper) val);
        }

        if (val instanceof PostProcessor) {
            if (postProcessors == null) {
                postProcessors = new ArrayList<>();
            }
            postProcessors.add((PostProcessor) val);
        }

        if (val instanceof ObjectValueMapper) {
            if (objectMappers == null) {
                objectMappers = new ArrayList<>();
            }
            objectMappers.add((ObjectValueMapper) val);
        }

        if (val instanceof FilterCondition) {
            if (conditions == null) {
                conditions = new ArrayList();
            }
            conditions.add((FilterCondition) val);
        }

        if (val instanceof BeforeHook) {
            if (beforeHooks == null) {
                beforeHooks = new ArrayList();
            }
            beforeHooks.add((BeforeHook) val);
        }

        if (val instanceof AfterHook) {
            if (afterHooks == null) {
                afterHooks = new ArrayList();
            }
            afterHooks.add((AfterHook) val);
        }

        if (val instanceof LabelHook) {
            if (labelHooks == null) {
                labelHooks = new ArrayList();
            }
            labelHooks.add((LabelHook) val);
        }
    }

    public final boolean checkConditions(
        JsonWriter writer, Object object,
        String propertyName, Object propertyValue
    ) {
        // The writer's conditions run before this object's, and the first one that fails makes the
        // whole check false; with no conditions on either side the result is true.
        ArrayList<FilterCondition> copy = writer.conditions;
        if (copy != null) {
            for (FilterCondition k : copy) {
                if (!k.matches()) {
                    return false;
                }
            }
        }

        if (conditions != null) {

            for (FilterCondition k : conditions) {
                if (!k.matches()) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Same order and short-circuit as checkConditions, applied to property checkers; the result is
     * true when no checker rejects.
     */
    public final boolean checkFilters(JsonWriter writer, Object object, String propertyName) {
        ArrayList<PropertyChecker> copy = writer.checkers;
        if (copy != null) {
            for (PropertyChecker m : copy) {
                if (!m.accept()) {
                    return false;
                }
            }
        }

        if (checkers != null) {
            for (PropertyChecker m : checkers) {
                if (!m.accept()) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Each mapper's return replaces the name, so with mappers A then B the result is B's; with
     * none, the name comes back unchanged.
     */
    public final String mapString(JsonWriter writer, Object object, String propertyName, Object propertyValue) {
        ArrayList<StringMapper> copy = writer.stringMappers;
        if (copy != null) {
            for (StringMapper m : copy) {
                propertyName = m.map();
            }
        }

        if (stringMappers != null) {
            for (StringMapper m : stringMappers) {
                propertyName = m.map();
            }
        }

        return propertyName;
    }

    public final Object mapValue(JsonWriter writer, PropertyWriter prop, Object object, String propertyName,
                                 Object propertyValue, int featuresWriter) {
        // The label lets a value already turned into a string leave this block early and skip the
        // parseString step.
        convert:
        if (propertyValue != null) {
            int aux_featuresWriter = writer.out.features;
            // Conversion applies when SerializerFeature.isEnabled reports the feature for the
            // writer and call features, or when the property's own feature bits include its mask.
            if (SerializerFeature.isEnabled(aux_featuresWriter, featuresWriter, SerializerFeature.WriteNonStringValueAsString)
                || prop != null && (((PropertyInfo) prop.info).features & SerializerFeature.WriteNonStringValueAsString.mask) != 0
            ) {
                if (propertyValue instanceof Number || propertyValue instanceof Boolean) {
                    // Only numbers use the property's format; for example, format "0.00" turns
                    // 3.14159 into "3.14", while a Boolean true always becomes "true".
                    String format = (prop != null && propertyValue instanceof Number)
                        ? (String) prop.format
                        : null;
                    if (format != null) {
                        propertyValue = new DecimalFormat(format)
                            .format(propertyValue);
                    } else {
                        propertyValue = propertyValue.toString();
                    }
                    // a value written as a string skips the parsing step below
                    break convert;
                }
            }

            // Reached for any non-null value not converted above; the value is cast to String, so
            // a non-string value with parseString set throws ClassCastException.
            if (prop != null && ((PropertyInfo) prop.info).parseString) {
                propertyValue = JsonCodec.parse(JsonCodec.defaultConfig, (String) propertyValue);
            }
        }

        // Null values skip conversion but still pass through post processors, the writer's list
        // first and then this object's.
        ArrayList<PostProcessor> copy = writer.postProcessors;
        if (copy != null) {
            for (PostProcessor m : copy) {
                propertyValue = m.getValue();
            }
        }

        if (postProcessors != null) {
            for (PostProcessor m : postProcessors) {
                propertyValue = m.getValue();
            }
        }

        // Object mappers run last, after every post processor, in the same writer-then-own order.
        ArrayList<ObjectValueMapper> copy_objectMappers = writer.objectMappers;
        if (copy_objectMappers != null) {
            for (ObjectValueMapper m : copy_objectMappers) {
                propertyValue = m.map();
            }
        }

        if (objectMappers != null) {
            for (ObjectValueMapper m : objectMappers) {
                propertyValue = m.map();
            }
        }

        // Returns the value after conversion and every hook, or unchanged when nothing applies.
        return propertyValue;
    }
}
