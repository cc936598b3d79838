package com.zenronix.osworkflow.engine.repository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.zenronix.osworkflow.ability.element.BaseInfo;

import lombok.Data;

/**
 * 流程模型: a process definition's XML as OsworkflowXmlParseUtil reads it: its base information, its
 * start, its steps in document order (also by id in stepMap) and its end.
 */
@Data
public class Workflow implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;

    private String name;

    private String description;

    private BaseInfo baseInfo;

    private Start start;

    private List<Step> steps = new ArrayList<>();

    /**
     * LinkedHashMap keeps insertion order, so iterating stepMap gives the steps in the order they
     * were put. This matches steps when both are filled together.
     */
    private Map<String, Step> stepMap = new LinkedHashMap<>();

    private End end;
}
