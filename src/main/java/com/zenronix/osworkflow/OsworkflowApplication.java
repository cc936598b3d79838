package com.zenronix.osworkflow;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Starts the workflow-engine service: the engine, its services and the REST controllers, over the
 * MariaDB database of application.yml. lombok.extern.ohaotian holds the stand-in that publishes the
 * services marked @TempServiceInfo.
 */
@SpringBootApplication(scanBasePackages = {"com.zenronix", "lombok.extern.ohaotian"})
@MapperScan({"com.zenronix.osworkflow.engine.db.dao", "com.zenronix.osworkflow.approve.dao"})
public class OsworkflowApplication {

    // Mapper interfaces outside the two @MapperScan packages get no MyBatis bean and cannot be
    // injected.
    public static void main(String[] args) {
        // Arguments given as --key=value override the settings in application.yml.
        SpringApplication.run(OsworkflowApplication.class, args);
    }
}
