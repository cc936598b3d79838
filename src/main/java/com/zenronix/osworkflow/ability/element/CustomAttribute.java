/*
 * Plain serializable bean describing one custom attribute by name, description, type and default
 * value, with hand-written getters, setters and a bracketed toString.
 */
package com.zenronix.osworkflow.ability.element;

import java.io.Serializable;

/**
 * 自定义属性
 */
public class CustomAttribute implements Serializable
{

    private static final long serialVersionUID = -6176985926595637397L;

    private String attributeName;
    private String attributeDesc;
    private String attributeType;
    /**
     * Kept as text whatever attributeType says; this class performs no conversion or validation
     * against the type.
     */
    private String defaultAttributeValue;
    public String getAttributeName()
    {
        return attributeName;
    }
    public String getAttributeDesc()
    {
        return attributeDesc;
    }
    public String getAttributeType()
    {
        return attributeType;
    }
    public String getDefaultAttributeValue()
    {
        return defaultAttributeValue;
    }
    /**
     * Setters store the given value as is, with no null or blank checks.
     */
    public void setAttributeName(String attributeName)
    {
        this.attributeName = attributeName;
    }
    public void setAttributeDesc(String attributeDesc)
    {
        this.attributeDesc = attributeDesc;
    }
    public void setAttributeType(String attributeType)
    {
        this.attributeType = attributeType;
    }
    public void setDefaultAttributeValue(String defaultAttributeValue)
    {
        this.defaultAttributeValue = defaultAttributeValue;
    }
    @Override
    public String toString()
    {
        // Fields are concatenated directly, so unset fields print as null, e.g. CustomAttribute
        // [attributeName=null, attributeDesc=null, ...].
        return "CustomAttribute [attributeName=" + attributeName + ", attributeDesc=" + attributeDesc + ", attributeType="
            + attributeType + ", defaultAttributeValue=" + defaultAttributeValue + "]";
    }

}
