/*
 * Lists the prayer-time calculation choices offered to the user. Each constant pairs a string
 * resource id for its label with a CalculationMethod from the adhan2 library. Callers read the
 * label through getResIdString and the library setting through getCalculationMethod, and can
 * iterate every constant through getEntries.
 */
package com.dradaro.qibla.my_enum;

import com.batoulapps.adhan2.CalculationMethod;
import com.dradaro.qibla.R;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CalculatorMethod {
    /**
     * AUTO carries CalculationMethod.OTHER. The constant names do not match the library names, so
     * map by the second argument rather than by the name.
     */
    AUTO(R.string.method_auto, CalculationMethod.OTHER),
    METHOD_2(R.string.method_muslim_world_league, CalculationMethod.MUSLIM_WORLD_LEAGUE),
    METHOD_3(R.string.method_egyptian, CalculationMethod.EGYPTIAN),
    METHOD_4(R.string.method_karachi, CalculationMethod.KARACHI),
    METHOD_5(R.string.method_umm_al_qura, CalculationMethod.UMM_AL_QURA),
    METHOD_6(R.string.method_dubai, CalculationMethod.DUBAI),
    METHOD_7(R.string.method_moonsighting, CalculationMethod.MOON_SIGHTING_COMMITTEE),
    METHOD_8(R.string.method_north_america, CalculationMethod.NORTH_AMERICA),
    METHOD_9(R.string.method_kuwait, CalculationMethod.KUWAIT),
    METHOD_10(R.string.method_qatar, CalculationMethod.QATAR),
    METHOD_11(R.string.method_singapore, CalculationMethod.SINGAPORE),
    METHOD_12(R.string.method_turkey, CalculationMethod.TURKEY);

    /**
     * Built once from values() when the class loads, so getEntries hands out one shared list in
     * declaration order.
     */
    private static final EnumEntries<CalculatorMethod> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int resIdString;

    private final CalculationMethod calculationMethod;

    CalculatorMethod(int resIdString, CalculationMethod calculationMethod) {
        this.resIdString = resIdString;
        this.calculationMethod = calculationMethod;
    }

    public static EnumEntries<CalculatorMethod> getEntries() {
        return $ENTRIES;
    }

    public final CalculationMethod getCalculationMethod() {
        return calculationMethod;
    }

    public final int getResIdString() {
        return resIdString;
    }
}
