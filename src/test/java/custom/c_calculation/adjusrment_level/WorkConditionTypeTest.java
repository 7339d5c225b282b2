/*
 * Checks that the code of every WorkConditionType, passed to Parse, returns that very constant, so
 * each code reads back uniquely.
 */
package custom.c_calculation.adjusrment_level;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class WorkConditionTypeTest {

    @Test
    public void eachStoredCodeReadsBackAsItsOwnStage() {
        for (WorkConditionType type : WorkConditionType.values()) {
            assertSame(type, WorkConditionType.Parse(type.GetCode()));
        }
    }
}
