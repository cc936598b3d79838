/*
 * Carries the result of starting a workflow process. On top of the base response fields it adds
 * finish and not-found flags, the current approval tasks, and the IDs, code, name, type and form
 * URL of the approval instance and step reached.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class EacStartProjectAbilityRspInfoBO extends RspBaseBO implements Serializable {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = -8767841833690850722L;

	// 是否已完成
	private Boolean isFinish;
	// 是否未找到
	private Boolean notFindFlag;
	// 当前审批任务列表
	private List<EacRuTaskAbilityBO> taskList;
	// 流程ID
	private String projectId;
	// 审批实例ID
	private String approveInstId;
	// 审批环节实例ID
	private String tacheInstId;
	// 审批环节编码
	private String tacheCode;
	// 审批环节名称
	private String tacheName;
	// 环节描述
	private String tacheDesc;
	// 环节类型
	private String tacheType;
	// 业务申请单ID
	private Long businessId;
	// 表单地址
	private String formUrl;
	// 领单判断
	private String linkJudge;

}
