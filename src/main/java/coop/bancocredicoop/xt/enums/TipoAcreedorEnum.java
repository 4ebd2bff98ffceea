/*
 * Enumerates creditor kinds with codes 0 to 5, each equal to the constant's position. fromValor
 * converts a stored code to a constant, and toString returns the same text as name().
 */
package coop.bancocredicoop.xt.enums;

public enum TipoAcreedorEnum {
    ENTIDAD_FINANCIERA(0),
    CLIENTE(1),
    EMPRESA_DEL_MISMO_GRUPO(2),
    ENTIDAD_FINANCIERA_LOCAL(3),
    ORGANISMO_INTERNACIONAL(4),
    DESCONOCIDO(5);

    private final int valor;

    TipoAcreedorEnum(int valor) {
        this.valor = valor;
    }

    public int getValor() {
        return valor;
    }

    /**
     * Codes 0 to 4 select a creditor kind; everything else, including DESCONOCIDO's own 5, reaches
     * default. For example, fromValor(1) gives CLIENTE and fromValor(9) gives DESCONOCIDO.
     */
    public static TipoAcreedorEnum fromValor(int value) {
        switch (value) {
            case 0:
                return ENTIDAD_FINANCIERA;
            case 1:
                return CLIENTE;
            case 2:
                return EMPRESA_DEL_MISMO_GRUPO;
            case 3:
                return ENTIDAD_FINANCIERA_LOCAL;
            case 4:
                return ORGANISMO_INTERNACIONAL;
            default:
                return DESCONOCIDO;
        }
    }

    /**
     * CLIENTE returns a string literal while the other branches call name(). Both give the same
     * text today, but renaming that constant would leave the literal unchanged.
     */
    @Override
    public String toString() {
        switch (this) {
            case ENTIDAD_FINANCIERA:
                return ENTIDAD_FINANCIERA.name();
            case CLIENTE:
                return "CLIENTE";
            case EMPRESA_DEL_MISMO_GRUPO:
                return EMPRESA_DEL_MISMO_GRUPO.name();
            case ENTIDAD_FINANCIERA_LOCAL:
                return ENTIDAD_FINANCIERA_LOCAL.name();
            case ORGANISMO_INTERNACIONAL:
                return ORGANISMO_INTERNACIONAL.name();
            default:
                return DESCONOCIDO.name();
        }
    }
}
