package underground.vaults;

public class Vault {
}
