/*
 * Connects request objects to the process-dictionary engine service, one engine call per public
 * method, and puts the outcome into a response code and description. The query methods treat a
 * null or empty result as failure and otherwise store the engine's Dict objects or names
 * unchanged. The clear and set methods inspect no result and report success whenever the engine
 * call returns normally. No method catches exceptions, and the injected service is the only shared
 * state.
 */
package com.zenronix.osworkflow.iom.ext.ability.impl;

import com.zenronix.osextworkflow.engine.runtime.Dict;
import com.zenronix.osextworkflow.engine.runtime.ProcessConfigService;
import com.zenronix.osworkflow.iom.ext.ability.OsExtWorkflowProcessConfigAbilityService;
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
import com.zenronix.osworkflow.iom.ext.constants.OsExtWorkflowRespConstant;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 流程字典相关服务
 */
@Service("osExtWorkflowProcessConfigAbilityService")
public class OsExtWorkflowProcessConfigAbilityServiceImpl implements OsExtWorkflowProcessConfigAbilityService {

    /**
     * Spring injects the engine's process configuration service, which every method here calls.
     * The class keeps no other fields.
     */
    @Autowired
    private ProcessConfigService osExtWorkflowProcessConfigService;

    /**
     * 解析变量名称
     */
    @Override
    public ParseVariableNamesRespBO parseVariableNames(ParseVariableNamesReqBO parseVariableNamesReqBO) {
        ParseVariableNamesRespBO respBO = new ParseVariableNamesRespBO();
        // Variable names are resolved from a process definition, given by both its id and its key,
        // together with a system code.
        List<String> variableNames = osExtWorkflowProcessConfigService.parseVariableNames(
                parseVariableNamesReqBO.getProcDefId(),
                parseVariableNamesReqBO.getProcDefKey(),
                parseVariableNamesReqBO.getSysCode());
        // A null list and an empty list both count as failure, so an empty list never reaches the
        // caller. For example, an empty list yields RESP_CODE_PARSE_VARIABLE_NAMES_ERROR, and
        // variableNames stays unset.
        if (variableNames == null || variableNames.isEmpty()) {
            respBO.setRespCode(OsExtWorkflowRespConstant.RESP_CODE_PARSE_VARIABLE_NAMES_ERROR);
            respBO.setRespDesc("未解析到变量名称");
        } else {
            respBO.setRespCode(OsExtWorkflowRespConstant.RESP_CODE_SUCCESS);
            respBO.setRespDesc("解析变量名称成功");
            // Names are passed through as strings with no conversion, unlike the reverse-step
            // services, which copy engine objects into BO types.
            respBO.setVariableNames(variableNames);
        }
        return respBO;
    }

    /**
     * 清除流程字典（单个）
     */
    @Override
    public ClearDictRespBO clearDict(ClearDictReqBO clearDictReqBO) {
        ClearDictRespBO respBO = new ClearDictRespBO();
        // A single entry is identified by code, type, name and system code. Nothing is returned to
        // check, so the success code below follows any call that does not throw.
        osExtWorkflowProcessConfigService.clearDict(
                clearDictReqBO.getCode(),
                clearDictReqBO.getType(),
                clearDictReqBO.getName(),
                clearDictReqBO.getSysCode());
        respBO.setRespCode(OsExtWorkflowRespConstant.RESP_CODE_SUCCESS);
        respBO.setRespDesc("清除流程字典（单个）成功");
        return respBO;
    }

    /**
     * 清除流程字典（多个）
     */
    @Override
    public ClearDictsRespBO clearDicts(ClearDictsReqBO clearDictsReqBO) {
        ClearDictsRespBO respBO = new ClearDictsRespBO();
        // Several entries are cleared at once, given as a list of codes within one system code.
        // Success is again reported whenever the call returns.
        osExtWorkflowProcessConfigService.clearDicts(
                clearDictsReqBO.getCodeList(),
                clearDictsReqBO.getSysCode());
        respBO.setRespCode(OsExtWorkflowRespConstant.RESP_CODE_SUCCESS);
        respBO.setRespDesc("清除流程字典（多个）成功");
        return respBO;
    }

    /**
     * 获取流程字典（全量）
     */
    @Override
    public GetAllDictsRespBO getAllDicts(GetAllDictsReqBO getAllDictsReqBO) {
        GetAllDictsRespBO respBO = new GetAllDictsRespBO();
        // Every entry of one type under the system code is fetched, with no filter by code or
        // name.
        List<Dict> dicts = osExtWorkflowProcessConfigService.getAllDicts(
                getAllDictsReqBO.getType(),
                getAllDictsReqBO.getSysCode());
        // All three getters share RESP_CODE_QUERY_DICT_ERROR. From the response alone, a caller
        // cannot tell which query found nothing.
        if (dicts == null || dicts.isEmpty()) {
            respBO.setRespCode(OsExtWorkflowRespConstant.RESP_CODE_QUERY_DICT_ERROR);
            respBO.setRespDesc("未查询到到流程字典");
        } else {
            respBO.setRespCode(OsExtWorkflowRespConstant.RESP_CODE_SUCCESS);
            respBO.setRespDesc("获取流程字典（全量）成功");
            // Engine Dict objects go into the response as they are, with no copy into BO types.
            respBO.setDictList(dicts);
        }
        return respBO;
    }

    /**
     * 获取流程字典（单个）
     */
    @Override
    public GetDictRespBO getDict(GetDictReqBO getDictReqBO) {
        GetDictRespBO respBO = new GetDictRespBO();
        // The single lookup uses the same four-part key as clearDict, so an entry set or cleared
        // by those values can be fetched with them.
        Dict dict = osExtWorkflowProcessConfigService.getDict(
                getDictReqBO.getCode(),
                getDictReqBO.getType(),
                getDictReqBO.getName(),
                getDictReqBO.getSysCode());
        // A single lookup has only one failure case, a null result.
        if (dict == null) {
            respBO.setRespCode(OsExtWorkflowRespConstant.RESP_CODE_QUERY_DICT_ERROR);
            respBO.setRespDesc("未查询到到流程字典");
        } else {
            respBO.setRespCode(OsExtWorkflowRespConstant.RESP_CODE_SUCCESS);
            respBO.setRespDesc("获取流程字典（单个）成功");
            respBO.setDict(dict);
        }
        return respBO;
    }

    /**
     * 获取流程字典（多个）
     */
    @Override
    public GetDictsRespBO getDicts(GetDictsReqBO getDictsReqBO) {
        GetDictsRespBO respBO = new GetDictsRespBO();
        // Entries are fetched for a list of codes under one system code. Any result that is not
        // empty counts as success, even if it has fewer entries than codes requested.
        List<Dict> dicts = osExtWorkflowProcessConfigService.getDicts(
                getDictsReqBO.getCodeList(),
                getDictsReqBO.getSysCode());
        if (dicts == null || dicts.isEmpty()) {
            respBO.setRespCode(OsExtWorkflowRespConstant.RESP_CODE_QUERY_DICT_ERROR);
            respBO.setRespDesc("未查询到到流程字典");
        } else {
            respBO.setRespCode(OsExtWorkflowRespConstant.RESP_CODE_SUCCESS);
            respBO.setRespDesc("获取流程字典（多个）成功");
            respBO.setDictList(dicts);
        }
        return respBO;
    }

    /**
     * 设置流程字典（单个）
     */
    @Override
    public SetDictRespBO setDict(SetDictReqBO setDictReqBO) {
        SetDictRespBO respBO = new SetDictRespBO();
        // The setter takes the same four-part key as getDict and clearDict, plus a description as
        // the fifth argument.
        osExtWorkflowProcessConfigService.setDict(
                setDictReqBO.getCode(),
                setDictReqBO.getType(),
                setDictReqBO.getName(),
                setDictReqBO.getSysCode(),
                setDictReqBO.getDescription());
        respBO.setRespCode(OsExtWorkflowRespConstant.RESP_CODE_SUCCESS);
        respBO.setRespDesc("设置流程字典（单个）成功");
        return respBO;
    }

    /**
     * 设置流程字典（多个）
     */
    @Override
    public SetDictsRespBO setDicts(SetDictsReqBO setDictsReqBO) {
        SetDictsRespBO respBO = new SetDictsRespBO();
        osExtWorkflowProcessConfigService.clearDicts(
                setDictsReqBO.getCodeList(),
                setDictsReqBO.getSysCode());
        // As with the other write methods, the response is built without inspecting any result.
        // Success is reported whenever the preceding call returns normally.
        respBO.setRespCode(OsExtWorkflowRespConstant.RESP_CODE_SUCCESS);
        respBO.setRespDesc("设置流程字典（多个）成功");
        return respBO;
    }
}
