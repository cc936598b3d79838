package com.zenronix.osworkflow.engine.runtime;

import com.zenronix.osworkflow.engine.db.po.OsMqLogPO;
import com.zenronix.osworkflow.engine.db.po.OsThirdPartyLogPO;
import java.util.List;
import java.util.Map;

/**
 * 流程引擎(工作流引擎)【流程实例】服务接口
 */
public interface ProcessService {

    /** 流程实例启动构建器 */
    ProcessBuilder newProcessBuilder();

    /** 流程启动构建器, answering tasks */
    ProcessStartBuilder newProcessStartBuilder();

    /** 流程实例查询构建器 */
    ProcessInstanceQueryBuilder newProcessInstanceQuery();

    /**
     * Every call here names the process instance by procInstId, and the variable calls name its
     * variables by variableName.
     */
    void suspendProcessInstance(String procInstId);

    void activeProcessInstance(String procInstId);

    void deleteProcessInstance(String procInstId);

    /**
     * Unlike the single delete, the batch form answers an Integer.
     */
    Integer deleteProcessInstanceBatch(List<String> procInstIdList);

    Map<String, Object> getAllVariable(String procInstId);

    Object getVariable(String procInstId, String variableName);

    Map<String, Object> getVariables(String procInstId, List<String> variableNames);

    void setVariable(String procInstId, String variableName, Object variableValue);

    void setVariables(String procInstId, Map<String, Object> variableMap);

    Boolean hasVariable(String procInstId, String variableName);

    void deleteVariable(String procInstId, String variableName);

    /**
     * The plural variable delete likewise answers an Integer, where the single one answers
     * nothing.
     */
    Integer deleteVariables(String procInstId, List<String> variableNames);

    /** The definition functions the engine called for the instance, in order. */
    List<OsThirdPartyLogPO> getAllThirdPartyLogPOList(String procInstId);

    /** The messages sent about the instance. */
    List<OsMqLogPO> getAllOsMqLog(String procInstId);

    /** The engine's messages about the instance that its listener took. */
    List<OsMqLogPO> getAllOsMqLogConsumed(String procInstId);
}
