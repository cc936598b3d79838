package com.zenronix.osworkflow.iom.ext.ability;

import com.zenronix.osworkflow.iom.ext.ability.bo.ClearDictReqBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.ClearDictRespBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.ClearDictsReqBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.ClearDictsRespBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.GetAllDictsReqBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.GetAllDictsRespBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.GetDictReqBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.GetDictRespBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.GetDictsReqBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.GetDictsRespBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.ParseVariableNamesReqBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.ParseVariableNamesRespBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.SetDictReqBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.SetDictRespBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.SetDictsReqBO;
import com.zenronix.osworkflow.iom.ext.ability.bo.SetDictsRespBO;

/*
 * 流程引擎相关能力，字典属性设置与读取
 * */
public interface OsExtWorkflowProcessConfigAbilityService {

	/*****流程配置相关*****/

	/**
	 * 对包含在流程实例自定义属性字符串进行解析，返回占位符中的属性名
	 */
	ParseVariableNamesRespBO parseVariableNames(ParseVariableNamesReqBO parseVariableNamesReqBO);

	/***********字典属性设置与读取 清除字典信息 单条************/
	ClearDictRespBO clearDict(ClearDictReqBO clearDictReqBO);

	/***********字典属性设置与读取 清除字典信息 批量************/
	ClearDictsRespBO clearDicts(ClearDictsReqBO clearDictsReqBO);


	/**************字典属性设置与读取   获得所有字典的信息*******************/
  	GetAllDictsRespBO getAllDicts(GetAllDictsReqBO getAllDictsReqBO);

	/**************字典属性设置与读取  单条******************/
	GetDictRespBO getDict(GetDictReqBO getDictReqBO);

	/**************字典属性设置与读取  批量******************/
	GetDictsRespBO getDicts(GetDictsReqBO getDictsReqBO);

	/**************字典属性设置与读取  单条******************/
	SetDictRespBO setDict(SetDictReqBO setDictReqBO);

	/**************字典属性设置与读取  批量******************/
	SetDictsRespBO setDicts(SetDictsReqBO setDictsReqBO);

}
