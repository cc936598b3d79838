/*
 * Holds the engine's shared fixed values as public static final fields, grouped into nested static
 * classes by topic. The groups cover status codes, connector characters, defaults for new models
 * and resources, version and paging defaults, id and cache prefixes, variable type names, resource
 * file types, message tags, and the element and attribute names of workflow XML. Nothing here
 * keeps state or needs a call order. Each field is a compile-time constant, so Java copies its
 * value into every class that reads it, and a changed value only reaches those classes once they
 * are recompiled.
 */
package com.zenronix.osworkflow.engine.constants;

/**
 * Serves only as a namespace for the nested classes, which are final and cannot be subclassed.
 * Some values overlap, so a plain comparison cannot always tell them apart. DEFAULT_START_STEP_ID
 * and NODE_ELEMENT_START are both "start". MQ_TAG_AUTO_STEP, "OS_AUTO_STEP", begins with
 * MQ_TAG_ENGINE_PREFIX "OS_", so a startsWith test on the prefix matches the auto-step tag.
 * CACHE_PROC_ID_PREFIX "PID" begins with PROC_ID_PREFIX "P", so a startsWith("P") test alone
 * matches both kinds of id.
 */
public class CommonConstant {

	/**
	 * 委派状态
	 */
	public static final class DelegationStatus {
		// 待处理
		public static final String DELEGATION_STATUS_PENDING = "PENDING";
		// 已处理
		public static final String DELEGATION_STATUS_RESOLVED = "RESOLVED";
	}

	/**
	 * 连接符
	 */
	public static final class Connector {
		// 连接符(:)
		public static final String CONNECTOR_COLON = ":";
		// 连接符(_)
		public static final String CONNECTOR_UNDERLINE = "_";
	}

	/**
	 * 默认值
	 */
	public static final class DefaultValue {
		// 默认开始步骤id
		public static final String DEFAULT_START_STEP_ID = "start";
		// 默认创建模板描述
		public static final String DEFAULT_MODEL_DESC_CREATE = "描述：新建流程模板";
		// 默认创建模板名字
		public static final String DEFAULT_MODEL_NAME_CREATE = "新建流程模板";
		// 默认创建的xml文件资源名字
		public static final String DEFAULT_XML_RES_NAME_CREATE = "新建流程xml文件资源";
		// 默认更新的xml文件资源名字
		public static final String DEFAULT_XML_RES_NAME_UPDATE = "更新流程xml文件资源";
		// 默认创建的png文件资源名字
		public static final String DEFAULT_PNG_RES_NAME_CREATE = "新建流程png文件资源";
		// 默认更新的png文件资源名字
		public static final String DEFAULT_PNG_RES_NAME_UPDATE = "更新流程png文件资源";
		// 默认版本号
		public static final int DEFAULT_VERSION = 1;
		// 默认分页大小
		public static final int DEFAULT_PAGE_SIZE = 10;
		// 默认页码
		public static final int DEFAULT_PAGE_NO = 1;
	}

	/**
	 * id前缀
	 */
	public static final class Prefix {
		// 模板id前缀
		public static final String MODEL_ID_PREFIX = "M";
		// 资源id前缀
		public static final String RES_ID_PREFIX = "R";
		// 引擎流程id前缀
		public static final String PROC_ID_PREFIX = "P";
		// 引擎步骤id前缀
		public static final String STEP_ID_PREFIX = "S";
		// 引擎任务id前缀
		public static final String TASK_ID_PREFIX = "T";
		// 缓存流程id前缀
		public static final String CACHE_PROC_ID_PREFIX = "PID";
		// 缓存流程key前缀
		public static final String CACHE_PROC_KEY_PREFIX = "PKEY";
	}

	/**
	 * 数据类型
	 */
	public static final class DataType {
		// 数据类型String
		public static final String DATA_TYPE_STRING = "String";
		// 数据类型Integer
		public static final String DATA_TYPE_INTEGER = "Integer";
		// 数据类型Long
		public static final String DATA_TYPE_LONG = "Long";
		// 数据类型Double
		public static final String DATA_TYPE_DOUBLE = "Double";
		// 数据类型Boolean
		public static final String DATA_TYPE_BOOLEAN = "Boolean";
		// 数据类型Short
		public static final String DATA_TYPE_SHORT = "Short";
	}

	/**
	 * 文件类型
	 */
	public static final class FileType {
		// 资源类型xml
		public static final String RES_TYPE_XML = "XML";
		// 资源类型png
		public static final String RES_TYPE_PNG = "PNG";
	}

	/**
	 * 流程实例结束类型
	 */
	public static final class InstFinishType {
		// 正常结束
		public static final String INS_FINISH_TYPE_NORMAL = "NORMAL";
		// 特殊结束
		public static final String INS_FINISH_TYPE_ABNORMAL = "ABNORMAL";
	}

	/**
	 * 状态
	 */
	public static final class Status {
		// 激活状态
		public static final String STATUS_ACTIVE = "ACTIVE";
		// 挂起状态
		public static final String STATUS_SUSPEND = "SUSPEND";
		// 删除状态
		public static final String STATUS_DELETED = "DELETED";
	}

	/**
	 * 用户类型
	 */
	public static final class UserType {
		// 待办人
		public static final String USER_TYPE_CANDIDATE = "CANDIDATE";
		// 经办人
		public static final String USER_TYPE_ASSIGNEE = "ASSIGNEE";
	}

	/**
	 * XML节点属性
	 */
	public static final class OsworkflowNodeAttribute {
		// key属性
		public static final String NODE_PROPERTY_KEY = "key";
		// name属性
		public static final String NODE_PROPERTY_NAME = "name";
		// description属性
		public static final String NODE_PROPERTY_DESCRIPTION = "description";
		// id属性
		public static final String NODE_PROPERTY_ID = "id";
		// dueDate属性
		public static final String NODE_PROPERTY_DUEDATE = "dueDate";
		// next-step属性
		public static final String NODE_PROPERTY_NEXT_STEP = "next-step";
		// value属性
		public static final String NODE_PROPERTY_VALUE = "value";
		// paramName属性
		public static final String NODE_PROPERTY_PARAM_NAME = "paramName";
		// paramDesc属性
		public static final String NODE_PROPERTY_PARAM_DESC = "paramDesc";
		// paramType属性
		public static final String NODE_PROPERTY_PARAM_TYPE = "paramType";
		// stepType属性
		public static final String NODE_PROPERTY_STEP_TYPE = "stepType";
		// subProcess属性: the key of the definition that the step starts
		public static final String NODE_PROPERTY_SUB_PROCESS = "subProcess";
	}

	/**
	 * 步骤类型
	 */
	public static final class StepType {
		// 自动步骤: the engine completes it as the auto user
		public static final String STEP_TYPE_AUTO = "AUTO";
	}

	/**
	 * 自动步骤的处理人
	 */
	public static final class AutoUser {
		/**
		 * The id is held as text, not as a number. A match with String.equals needs the exact
		 * characters "-998", while Long.parseLong on it gives -998.
		 */
		public static final String AUTO_USER_ID = "-998";
		/**
		 * Goes with AUTO_USER_ID as the name of the automatic handler. It is lowercase "auto",
		 * while StepType.STEP_TYPE_AUTO is "AUTO", so the two differ under String.equals and one
		 * cannot stand in for the other.
		 */
		public static final String AUTO_USER_NAME = "auto";
	}

	/**
	 * 消息
	 */
	public static final class MqTag {
		// 引擎自身消息的前缀
		public static final String MQ_TAG_ENGINE_PREFIX = "OS_";
		// 自动步骤消息
		public static final String MQ_TAG_AUTO_STEP = "OS_AUTO_STEP";
		// 已发送
		public static final String MQ_STATUS_SENT = "SENT";
		// 已消费
		public static final String MQ_STATUS_CONSUMED = "CONSUMED";
	}

	/**
	 * XML节点元素
	 */
	public static final class OsworkflowNodeElement {
		// Xml节点start
		public static final String NODE_ELEMENT_START = "start";
		// Xml节点end
		public static final String NODE_ELEMENT_END = "end";
		// Xml节点steps
		public static final String NODE_ELEMENT_STEPS = "steps";
		// Xml节点step
		public static final String NODE_ELEMENT_STEP = "step";
		// Xml节点actions
		public static final String NODE_ELEMENT_ACTIONS = "actions";
		// Xml节点action
		public static final String NODE_ELEMENT_ACTION = "action";
		// Xml节点result
		public static final String NODE_ELEMENT_RESULT = "result";
		// Xml节点condition
		public static final String NODE_ELEMENT_CONDITION = "condition";
		// Xml节点assignee
		public static final String NODE_ELEMENT_ASSIGNEE = "assignee";
		// Xml节点candidates
		public static final String NODE_ELEMENT_CANDIDATES = "candidates";
		// Xml节点function
		public static final String NODE_ELEMENT_FUNCTION = "function";
		// Xml节点classpath
		public static final String NODE_ELEMENT_CLASS_PATH = "classpath";
		// Xml节点method
		public static final String NODE_ELEMENT_METHOD = "method";
		// Xml节点paramList
		public static final String NODE_ELEMENT_PARAM_LIST = "paramList";
		// Xml节点param
		public static final String NODE_ELEMENT_PARAM = "param";
		// Xml节点baseInfo: the definition's process code, name, type and business key
		public static final String NODE_ELEMENT_BASE_INFO = "baseInfo";
		// Xml节点approve: a step's approval settings
		public static final String NODE_ELEMENT_APPROVE = "approve";
	}
}
