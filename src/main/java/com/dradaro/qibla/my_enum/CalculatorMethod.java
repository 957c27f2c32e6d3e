package com.dradaro.qibla.my_enum;

import com.batoulapps.adhan2.CalculationMethod;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Each constant pairs a string resource id for its display label with the adhan2 calculation
 * method it selects. AUTO maps to CalculationMethod.OTHER, not to a fixed regional method.
 */
public enum CalculatorMethod {
    AUTO(2131951855, CalculationMethod.OTHER),
    METHOD_2(2131951869, CalculationMethod.MUSLIM_WORLD_LEAGUE),
    METHOD_3(2131951867, CalculationMethod.EGYPTIAN),
    METHOD_4(2131951862, CalculationMethod.KARACHI),
    METHOD_5(2131951861, CalculationMethod.UMM_AL_QURA),
    METHOD_6(2131951865, CalculationMethod.DUBAI),
    METHOD_7(2131951864, CalculationMethod.MOON_SIGHTING_COMMITTEE),
    METHOD_8(2131951859, CalculationMethod.NORTH_AMERICA),
    METHOD_9(2131951863, CalculationMethod.KUWAIT),
    METHOD_10(2131951866, CalculationMethod.QATAR),
    METHOD_11(2131951860, CalculationMethod.SINGAPORE),
    METHOD_12(2131951868, CalculationMethod.TURKEY);

    /**
     * Built once from values(), so its order follows declaration order. Reordering the constants
     * changes any position-based use of getEntries().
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
