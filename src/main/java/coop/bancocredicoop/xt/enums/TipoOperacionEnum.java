/*
 * Enumerates operation types with codes 2 to 11 and DESCONOCIDO at 12. fromValor maps a number to
 * a constant. Unlike the other enums here, toString gives a Spanish description rather than the
 * constant name, so passing toString output to valueOf throws IllegalArgumentException. Use name()
 * or getValor() when a value must be turned back into a constant.
 */
package coop.bancocredicoop.xt.enums;

public enum TipoOperacionEnum {
    /**
     * Codes start at 2, so getValor() equals ordinal()+2 for every constant, DESCONOCIDO at 12
     * included.
     */
    ANTICIPOS_DE_EXPORTACIONES_DEL_EXTERIOR(2),
    PREFINANCIACION_DE_EXPORTACIONES_DEL_EXTERIOR(3),
    PREFINANCIACION_DE_EXPORTACIONES_LOCALES(4),
    ANTICIPOS_DE_EXPORTACIONES_PARA_PAGO_DE_PREFINANCIACIONES(5),
    PREFINANCION_DE_EXPORTACIONES_A_MEDIANO_Y_LARGO_PLAZO(6),
    COBRO_DE_EXPORTACIONES(7),
    FINANCIACIONES_DE_PROYECTOS_DE_INVERSION(8),
    ANTICIPOS_DE_EXPORTACIONES_COM_A5655(9),
    PREFINANCIACION_DE_EXPORTACIONES_DEL_EXTERIOR_A5655(10),
    PREFINANCIACION_DE_EXPORTACIONES_LOCALES_FONDEADAS_EXTERIOR(11),
    DESCONOCIDO(12);

    private final int valor;

    TipoOperacionEnum(int valor) {
        this.valor = valor;
    }

    public int getValor() {
        return valor;
    }

    /**
     * Any value outside 2 to 11 returns DESCONOCIDO, including 0, 1 and DESCONOCIDO's own 12. For
     * example, fromValor(7) gives COBRO_DE_EXPORTACIONES and fromValor(1) gives DESCONOCIDO.
     */
    public static TipoOperacionEnum fromValor(int value) {
        switch (value) {
            case 2:
                return ANTICIPOS_DE_EXPORTACIONES_DEL_EXTERIOR;
            case 3:
                return PREFINANCIACION_DE_EXPORTACIONES_DEL_EXTERIOR;
            case 4:
                return PREFINANCIACION_DE_EXPORTACIONES_LOCALES;
            case 5:
                return ANTICIPOS_DE_EXPORTACIONES_PARA_PAGO_DE_PREFINANCIACIONES;
            case 6:
                return PREFINANCION_DE_EXPORTACIONES_A_MEDIANO_Y_LARGO_PLAZO;
            case 7:
                return COBRO_DE_EXPORTACIONES;
            case 8:
                return FINANCIACIONES_DE_PROYECTOS_DE_INVERSION;
            case 9:
                return ANTICIPOS_DE_EXPORTACIONES_COM_A5655;
            case 10:
                return PREFINANCIACION_DE_EXPORTACIONES_DEL_EXTERIOR_A5655;
            case 11:
                return PREFINANCIACION_DE_EXPORTACIONES_LOCALES_FONDEADAS_EXTERIOR;
            default:
                return DESCONOCIDO;
        }
    }

    /**
     * Each constant maps to a fixed readable label, and only DESCONOCIDO reaches the default
     * branch. Some labels contain accented characters, so the source encoding must match what the
     * compiler expects.
     */
    @Override
    public String toString() {
        switch (this) {
            case ANTICIPOS_DE_EXPORTACIONES_DEL_EXTERIOR:
                return "Anticipos de Exportaciones del Exterior";
            case PREFINANCIACION_DE_EXPORTACIONES_DEL_EXTERIOR:
                return "Prefinanciacion de Exportaciones del Exterior";
            case PREFINANCIACION_DE_EXPORTACIONES_LOCALES:
                return "Prefinanciación de Exportaciones Locales fondeadas en el pais";
            case ANTICIPOS_DE_EXPORTACIONES_PARA_PAGO_DE_PREFINANCIACIONES:
                return "Anticipos de Export. para pago de Prefinanciaciones";
            case PREFINANCION_DE_EXPORTACIONES_A_MEDIANO_Y_LARGO_PLAZO:
                return "Prefinanciación de Export.a Mediano y Largo Plazo";
            case COBRO_DE_EXPORTACIONES:
                return "Cobro de Exportaciones";
            case FINANCIACIONES_DE_PROYECTOS_DE_INVERSION:
                return "Op.comprendida en el punto 7.1. de la Com.A 5265";
            case ANTICIPOS_DE_EXPORTACIONES_COM_A5655:
                return "Anticipos de Exportaciones Com.A 5655";
            case PREFINANCIACION_DE_EXPORTACIONES_DEL_EXTERIOR_A5655:
                return "Prefinanciacion de Exportaciones del Exterior Com.A 5655";
            case PREFINANCIACION_DE_EXPORTACIONES_LOCALES_FONDEADAS_EXTERIOR:
                return "Prefinanciacion de Exportaciones Locales fondeadas en el exterior";
            default:
                return "Desconocido";
        }
    }
}
