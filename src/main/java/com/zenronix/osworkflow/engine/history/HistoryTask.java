package com.zenronix.osworkflow.engine.history;

import com.zenronix.osworkflow.engine.runtime.Task;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 历史任务: a finished task as stored in OS_HI_TASK, with who finished it and the candidates it had.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class HistoryTask extends Task {

    private static final long serialVersionUID = 1L;

    /**
     * Set only on history rows. The inherited candidates are filled by HistoryTaskQueryBuilder
     * from the archived identity links.
     */
    private String finishType;

    private Date finishTime;
}
