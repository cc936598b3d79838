/*
 * Extends a parallel gateway with the lists of flows entering and leaving it.
 */
package com.zenronix.osworkflow.ability.element;

import java.util.List;

public class ParallelGatewayExtInfo extends ParallelGateway
{

    private static final long serialVersionUID = -1158090002588530355L;

    private List<Flow> sourceFlowList;

    private List<Flow> targetFlowList;

    public List<Flow> getSourceFlowList()
    {
        return sourceFlowList;
    }

    public List<Flow> getTargetFlowList()
    {
        return targetFlowList;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through here.
     */
    public void setSourceFlowList(List<Flow> sourceFlowList)
    {
        this.sourceFlowList = sourceFlowList;
    }

    public void setTargetFlowList(List<Flow> targetFlowList)
    {
        this.targetFlowList = targetFlowList;
    }

    @Override
    public String toString()
    {
        // Prints only the two flow lists, not the inherited gateway fields; each Flow appears via
        // its own toString.
        return "ParallelGatewayExtInfo [sourceFlowList=" + sourceFlowList + ", targetFlowList=" + targetFlowList + "]";
    }

}
