package com.zenronix.osworkflow.engine.history;

import java.util.List;
import java.util.Map;

/**
  * 历史应用接口
*/
public interface HistoryService {
	
	/**
	 * 创建历史流程实例查询对象
	 * @return
	 */
	HistoryProcessQueryBuilder newHistoryProcessQueryBuilder();
	
	/**
	 * 创建历史步骤查询对象 
	 * @return
	 */
	HistoryStepQueryBuilder newHistoryStepQueryBuilder();

	/**
	 * 历史任务查询构建器
	 */
	HistoryTaskQueryBuilder newHistoryTaskQueryBuilder();

	/**
	 * The local variables of a finished task, those of its step instance.
	 */
	Object getVariableTaskLocal(String taskId, String name);

	Map<String, Object> getVariablesTaskLocal(String taskId, List<String> names);

	Map<String, Object> getAllVariableTaskLocal(String taskId);
	
	/** 
	 * 方法描述：根据步骤实例ID和变量名查询步骤实例的工作流私有变量（非全局变量）
	 * @param
	 * @return
	 * @exception/throws 无
	 */
	Object getVariableLocal(String stepInstId, String name);
	
	/** 
	 * 方法描述：根据步骤实例ID查询步骤实例的所有工作流私有变量（非全局变量）
	 * @param
	 * @return
	 * @exception/throws 无
	 */
	Map<String, Object> getAllVariableLocal(String stepInstId);
	
	/** 
	 * 方法描述：根据步骤实例ID和变量名列表查询步骤实例的工作流私有变量（非全局变量）
	 * @param
	 * @return
	 * @exception/throws 无
	 */
	Map<String, Object> getVariablesLocal(String stepInstId, List<String> names);
	
	/**
	 * 根据流程实例ID和变量名查询流程实例的变量（包括全局变量和工作流私有变量）
	 * @param procInstId
	 * @param name
	 * @return
	 */
	Object getVariable(String procInstId, String name);
	
	/**
	 * 根据流程实例ID查询流程实例的所有变量（包括全局变量和工作流私有变量）
	 * @param procInstId
	 * @return
	 */
	Map<String, Object> getAllVariable(String procInstId);
	
	/**
	 * 根据流程实例ID和变量名列表查询流程实例的变量（包括全局变量和工作流私有变量）
	 * @param procInstId
	 * @param names
	 * @return
	 */
	Map<String, Object> getVariables(String procInstId, List<String> names);
}
