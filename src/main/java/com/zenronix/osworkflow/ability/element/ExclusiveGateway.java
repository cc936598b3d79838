/*
 * Serializable bean for an exclusive gateway element, holding its id, name and default flow
 * reference behind plain getters, setters and toString.
 */
package com.zenronix.osworkflow.ability.element;

import java.io.Serializable;

/**
 * 互斥网关元素
 */
public class ExclusiveGateway implements Serializable
{

    private static final long serialVersionUID = -3094957879097325415L;

    private String id;
    private String name;
    /**
     * Held as a String reference rather than a flow object; nothing here checks that it names an
     * existing flow.
     */
    private String defaultFlow;
    public String getId()
    {
        return id;
    }
    public String getName()
    {
        return name;
    }
    public String getDefaultFlow()
    {
        return defaultFlow;
    }
    public void setId(String id)
    {
        this.id = id;
    }
    public void setName(String name)
    {
        this.name = name;
    }
    public void setDefaultFlow(String defaultFlow)
    {
        this.defaultFlow = defaultFlow;
    }
    @Override
    public String toString()
    {
        // Unset fields appear as the literal null in the output.
        return "ExclusiveGateway [id=" + id + ", name=" + name + ", defaultFlow=" + defaultFlow + "]";
    }

}
