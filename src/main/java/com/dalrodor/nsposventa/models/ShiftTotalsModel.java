/*
 * Builds a summary of one shift from its sales, their payment details, the shift's opening and
 * closing balances and its cash movements. The list-taking constructors run setShiftTotals once,
 * which fills sale counts and money totals, then per payment-method-and-currency balance lists in
 * a fixed order: opening/closing split, cash in and out, sales payments and change, expected
 * totals, and finally the difference against the closing count. Later stages read lists filled by
 * earlier ones, so TotalBalance needs InitBalance and SalesBalance, and DiffBalance needs
 * TotalBalance and EndBalance. Grouping goes through mLinq.GroupBy with the key functions at the
 * end, whose "method|CURRENCY" or "CURRENCY" keys the list-building helpers split back apart, and
 * OrderBalance gives each list its display order.
 */
package com.dalrodor.nsposventa.models;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableListMultimap;
import com.dalrodor.nsposventa.entities.BalanceModel;
import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.entities.PaymentDetailModel;
import com.dalrodor.nsposventa.entities.PaymentMethodModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;
import com.dalrodor.nsposventa.entities.cashmovement.CashMovement;
import com.dalrodor.nsposventa.enums.ECashMovementType;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.MathUtils;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import java8.util.stream.StreamSupport;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import timber.log.Timber;

/**
 * Instances are plain mutable carriers: every field is public and nothing is recomputed after
 * construction.
 */
public class ShiftTotalsModel
{
    /**
     * Count includes every entry of the sales list, while Normal, Discount and Canceled each count
     * only what their predicate in setShiftTotals accepts, so they need not add up to Count; an
     * unpaid sale with no discount falls in none of them.
     */
    public int Count,Normal, Discount, Canceled;
    /**
     * Only setShiftTotals assigns these, and only for a non-empty sales list, so otherwise they
     * stay null; TotalChange is the change given, converted with each balance's exchange rate.
     */
    public Double Average, Subtotal, Taxes, Total, TotalChange;
    /**
     * setShiftTotals replaces each of these with a new list before filling it, so after a list
     * constructor none is null, while the no-arg constructor leaves all of them null.
     */
    public List<BalanceModel> InitBalance,SalesBalance,TotalBalance,EndBalance, DiffBalance, MovementInBalance, MovementOutBalance,ChangeBalance;
    public ShiftTotalsModel() {}
    /**
     * Copies the values as given without computing anything; ChangeBalance is not a parameter here
     * and stays null.
     */
    public ShiftTotalsModel(int count, int normal, int discount, int canceled, Double average, Double subtotal, Double taxes, Double total, Double totalChange, List<BalanceModel> initBalance, List<BalanceModel> salesBalance, List<BalanceModel> totalBalance, List<BalanceModel> endBalance, List<BalanceModel> diffBalance, List<BalanceModel> movementInBalance,List<BalanceModel> movementOutBalance) {
        Count = count;
        Normal = normal;
        Discount = discount;
        Canceled = canceled;
        Average = average;
        Subtotal = subtotal;
        Taxes = taxes;
        Total = total;
        TotalChange = totalChange;
        InitBalance = initBalance;
        SalesBalance = salesBalance;
        TotalBalance = totalBalance;
        EndBalance = endBalance;
        DiffBalance = diffBalance;
        MovementInBalance = movementInBalance;
        MovementOutBalance = movementOutBalance;
    }

    /**
     * With no shift balances the opening list stays empty, so TotalBalance and DiffBalance end up
     * empty and only the sale-derived figures, SalesBalance, TotalChange and ChangeBalance are
     * filled.
     */
    public ShiftTotalsModel(List<SaleEntityModel> sales)
    {
        setShiftTotals(sales,null,null,null);
    }
    /**
     * shiftBalance mixes opening and closing entries, told apart by IsOpenShift; companyPayments
     * lists method-and-currency pairs that should appear in SalesBalance even without sales.
     */
    public ShiftTotalsModel(List<SaleEntityModel> sales,List<BalanceModel> shiftBalance,List<BalanceModel> companyPayments,List<CashMovement> shiftCashMovements)
    {
        setShiftTotals(sales,shiftBalance,companyPayments,shiftCashMovements);
    }
    /**
     * Each stage after the first is wrapped in its own try and logs any exception through Timber,
     * keeping whatever that stage had filled so far and letting later stages run, so the block
     * order must stay as it is.
     */
    private void setShiftTotals(List<SaleEntityModel> sales, List<BalanceModel> shiftBalance, List<BalanceModel> companyPayments, List<CashMovement> shiftCashMovements) {

        // Fresh empty lists first, so later stages can call size() and addAll without null checks
        // even when their inputs are missing.
        InitBalance = new ArrayList<>();
        EndBalance = new ArrayList<>();
        SalesBalance = new ArrayList<>();
        TotalBalance = new ArrayList<>();
        DiffBalance = new ArrayList<>();
        MovementInBalance = new ArrayList<>();
        MovementOutBalance = new ArrayList<>();
        ChangeBalance = new ArrayList<>();

        if (shiftBalance != null && shiftBalance.size() > 0)
        {
            // Entries flagged IsOpenShift become the opening balance and the rest the closing
            // balance; null entries are dropped by both filters, and the inner assignment is
            // overwritten at once by the ordered result.
            InitBalance = OrderBalance(InitBalance = mLinq.Where(shiftBalance,s -> s != null && s.IsOpenShift));
            EndBalance = OrderBalance(EndBalance = mLinq.Where(shiftBalance,s -> s != null && !s.IsOpenShift));
        }

        if (shiftCashMovements != null && shiftCashMovements.size() > 0)
        {
            try {
                // A movement counts only when it is not cancelled and its type matches exactly;
                // cancelled movements and other types reach neither list.
                Predicate<CashMovement> movementInCondition = s -> {
                    if (s != null && !s.IsCancelled && s.ECashMovementType_2 == ECashMovementType.CashIn) {
                        return true;
                    }
                    return false;
                };
                Predicate<CashMovement> movementOutCondition = (CashMovement s) -> {
                    if (s != null && !s.IsCancelled && s.ECashMovementType_2 == ECashMovementType.CashOut) {
                        return true;
                    }
                    return false;
                };
                List<CashMovement> result = mLinq.Where(shiftCashMovements, movementInCondition);
                List<CashMovement> result2 = mLinq.Where(shiftCashMovements, movementOutCondition);

                // Outgoing movements are grouped with isOut set, so their sums come back negative
                // and can later be added straight onto expected totals.
                List<BalanceModel> movementBalance = getMovementsBalance(result, false);
                List<BalanceModel> movementOutBalance = getMovementsBalance(result2, true);
                // Grouped balances carry only a currency id, so the Currency object is copied from
                // the first movement with that id, compared ignoring case.
                for (BalanceModel balance : movementBalance) {
                    CashMovement findcurrency = mLinq.FirstOrDefault(result, x -> x != null && x.CurrencyId.toUpperCase().equals(balance.CurrencyId.toUpperCase()));
                    if (findcurrency != null) {
                        balance.Currency = findcurrency.Currency;
                    }
                }
                for (BalanceModel balance : movementOutBalance) {
                    CashMovement findcurrency = mLinq.FirstOrDefault(result2, x -> x != null && x.CurrencyId.toUpperCase().equals(balance.CurrencyId.toUpperCase()));
                    if (findcurrency != null) {
                        balance.Currency = findcurrency.Currency;
                    }
                }

                // Both lists are filled only here at the end of the try, so an exception anywhere
                // above leaves both movement lists empty.
                MovementInBalance.addAll(movementBalance);
                MovementOutBalance.addAll(movementOutBalance);
            }catch (Exception e)
            {
                Timber.e(e);
            }
        }

        // All sale figures depend on a non-empty list; otherwise the int counts keep 0 and the
        // Double totals stay null.
        if (sales != null && sales.size() > 0) {


            Count = sales.size();
            Predicate<SaleEntityModel> condition = s -> {
                // Normal means paid, not canceled, with totals present and a discount that rounds
                // to zero at two decimals.
                if (s != null && !s.IsCanceled && s.IsPaid && s.SaleTotals != null && MathUtils.Round(s.SaleTotals.Disccount,2) == 0) {
                    return true;
                }
                return false;
            };

            Predicate<SaleEntityModel> discount = s -> {
                // Unlike Normal, this does not check IsPaid; any discount that rounds above zero
                // at two decimals, such as 0.25, counts here.
                if (s != null && !s.IsCanceled && s.SaleTotals != null && MathUtils.Round(s.SaleTotals.Disccount,2) > 0) {
                    return true;
                }
                return false;
            };

            Predicate<SaleEntityModel> canceled = (SaleEntityModel s) -> {
                if (s != null && s.IsCanceled) {
                    return true;
                }
                return false;
            };

            Normal = mLinq.Where(sales, condition).size();
            Discount = mLinq.Where(sales, discount).size();
            Canceled = mLinq.Where(sales, canceled).size();

            // Totals are summed only over paid, non-canceled sales with SaleTotals, so canceled or
            // unpaid sales never reach Total, Subtotal or Taxes.
            List<SaleEntityModel> paidSales = mLinq.Where(sales, s ->  s != null && !s.IsCanceled && s.IsPaid && s.SaleTotals != null);

            Total = mLinq.Sum(paidSales, s -> s != null ? s.SaleTotals.Total : 0.0);
            Subtotal = mLinq.Sum(paidSales, s -> s != null ? s.SaleTotals.Subtotal : 0.0);
            Taxes = mLinq.Sum(paidSales, s -> s != null ? s.SaleTotals.Tax : 0.0);
            // Divides by the normal plus discounted count, e.g. Total 300 over 2 normal and 1
            // discounted sale gives 100; with neither it is set to 0.0 instead of dividing by
            // zero.
            Average = (Normal + Discount) > 0 ? (Total / (Normal + Discount)) : 0.0;


            try {
                // Flattens the payment details of every paid, non-canceled sale into one list that
                // feeds the cash, other-method and change balances below.
                List<PaymentDetailModel> payments = mLinq.SelectMany(mLinq.Where(sales, s -> s != null && !s.IsCanceled && s.IsPaid && s.PaymentDetails != null), s -> StreamSupport.stream(s.PaymentDetails));


                // Cash payments, method 1, are grouped by currency alone; getOtherPaymentBalance
                // groups the other methods by method and currency, and both results are appended
                // to SalesBalance.
                List<BalanceModel> cashPayment = getCashPaymentBalance(payments);
                for (BalanceModel balance : cashPayment) {
                    PaymentDetailModel findcurrency = mLinq.FirstOrDefault(payments, x -> x != null && x.CurrencyId.toUpperCase().equals(balance.CurrencyId.toUpperCase()));
                    if (findcurrency != null) {
                        balance.Currency = findcurrency.Currency;
                    }
                }

                SalesBalance.addAll(cashPayment);

                List<BalanceModel> otherPyments = getOtherPaymentBalance(payments);
                for (BalanceModel balance : otherPyments) {
                    PaymentDetailModel findcurrency = mLinq.FirstOrDefault(payments, x -> x != null && x.CurrencyId.toUpperCase().equals(balance.CurrencyId.toUpperCase()));
                    if (findcurrency != null) {
                        balance.Currency = findcurrency.Currency;
                    }
                }

                SalesBalance.addAll(otherPyments);
                if (companyPayments != null && companyPayments.size() > 0) {
                    // company payment methods without any sale in the shift
                    List<BalanceModel> notPaymentMethods = mLinq.Where(companyPayments, x -> {
                        if (x != null) {
                            // A company entry is kept only when no sales balance has its method id
                            // and, ignoring case, its currency; kept entries are added as they
                            // are, so each company method shows up even with no sale.
                            boolean any = mLinq.Any(SalesBalance, y -> y != null && y.PaymentMethodId == x.PaymentMethodId && y.CurrencyId.toUpperCase().equals(x.CurrencyId.toUpperCase()));
                            return !any;
                        } else {
                            return false;
                        }
                    });
                    SalesBalance.addAll(notPaymentMethods);
                }

                // Ordered before TotalChange is summed and before it is merged into TotalBalance.
                SalesBalance = OrderBalance(SalesBalance);
                Function<BalanceModel, Double> changeSelector = x -> {
                    Double sum = 0.0;
                    if (x != null) {
                        Double total = x.Change;
                        // An exchange rate of 0 is treated as 1, so change of 10 at rate 0 adds
                        // 10, while change of 5 at rate 20 adds 100.
                        Double exchangeRate = x.ExchangeRate == 0 ? 1 : x.ExchangeRate;
                        return total * exchangeRate;
                    }
                    return sum;
                };
                // Summed over all of SalesBalance, including the company entries added above with
                // whatever Change they carry.
                TotalChange = mLinq.Sum(SalesBalance, changeSelector);

                // Change is regrouped by method and currency from all payments, and only groups
                // whose summed change is positive are kept in ChangeBalance.
                List<BalanceModel> changeBalances = getChangeBalance(payments);

                ChangeBalance = mLinq.Where(changeBalances, s -> s != null && s.Amount > 0);
            }catch (Exception e)
            {
                Timber.e(e);
            }
        }

        // Expected totals are built only when both opening and sales balances exist; a shift
        // lacking either leaves TotalBalance, and with it DiffBalance, empty.
        if (InitBalance.size() > 0 && SalesBalance.size() > 0) {
            try {
                TotalBalance.addAll(InitBalance);
                TotalBalance.addAll(SalesBalance);
                TotalBalance.addAll(MovementInBalance);
                // Merges opening, sales and cash-in balances by method and currency, summing
                // amounts: opening cash USD 100, sales cash USD 250 and cash in USD 50 become one
                // cash USD entry of 400.
                TotalBalance = groupBalance(TotalBalance);
                // Grouping leaves Currency unset, so it is restored from the first entry with the
                // same currency id, searching opening, then sales, then cash-in balances.
                for (BalanceModel balance : TotalBalance) {
                    BalanceModel findcurrency = mLinq.FirstOrDefault(InitBalance, x -> x != null && x.CurrencyId.toUpperCase().equals(balance.CurrencyId.toUpperCase()));
                    if (findcurrency == null) {
                        findcurrency = mLinq.FirstOrDefault(SalesBalance, x -> x != null && x.CurrencyId.toUpperCase().equals(balance.CurrencyId.toUpperCase()));
                    }
                    if (findcurrency == null) {
                        findcurrency = mLinq.FirstOrDefault(MovementInBalance, x -> x != null && x.CurrencyId.toUpperCase().equals(balance.CurrencyId.toUpperCase()));
                    }
                    if (findcurrency != null) {
                        balance.Currency = findcurrency.Currency;
                    }
                }
                TotalBalance = OrderBalance(TotalBalance);

                // Out-movement amounts are already negative, so adding one subtracts the
                // withdrawal: 400 expected with 50 taken out becomes 350. Matching relies on
                // BalanceModel.equals, and an out movement with no equal entry here changes
                // nothing.
                for (BalanceModel balance : TotalBalance) {

                    BalanceModel result = mLinq.FirstOrDefault(MovementOutBalance, x -> x != null && x.equals(balance));
                    if (result != null) {
                        balance.Amount += result.Amount;
                    }
                }
            }catch (Exception e)
            {
                Timber.e(e);
            }
        }


        // The difference needs both expected and counted balances; each expected entry is paired
        // with the closing entry BalanceModel.equals matches.
        if (TotalBalance.size() > 0 && EndBalance.size() > 0) {
            try {
                for (BalanceModel model : TotalBalance) {
                    BalanceModel find = mLinq.FirstOrDefault(EndBalance, x -> x != null && x.equals(model));
                    if (find != null) {
                        BalanceModel diff = new BalanceModel();
                        diff.BalanceId = UUID.randomUUID().toString();
                        // Counted minus expected: expected 350 and counted 340 gives -10, while
                        // counted 360 gives +10.
                        diff.Amount = (model.Amount - find.Amount) * -1;
                        diff.ExchangeRate = model.ExchangeRate;
                        diff.CurrencyId = model.CurrencyId;
                        diff.Currency = model.Currency;
                        diff.PaymentMethodId = model.PaymentMethodId;


                        if (model.PaymentMethod != null) {
                            diff.PaymentMethod = model.PaymentMethod;
                        }
                        DiffBalance.add(diff);
                    } else {
                        // With no matching closing entry the expected balance object itself is
                        // added, so TotalBalance and DiffBalance share that object and its full
                        // amount shows as the difference.
                        DiffBalance.add(model);
                    }

                }
                DiffBalance = OrderBalance(DiffBalance);
            }catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    // Cash balances (payment method 1) first, default currency leading; then other methods by currency
    private List<BalanceModel> OrderBalance(List<BalanceModel> list)
    {
        // Null or empty input is returned as given; otherwise a new list is built, and null
        // entries are left out of it.
        if(list != null && list.size() != 0)
        {
            List<BalanceModel> result = new ArrayList<>();
            List<BalanceModel> cashBalance = mLinq.Where(list, p -> p != null && p.PaymentMethodId == 1);
            if(cashBalance.size() > 0)
            {
                // The default currency comes from FormatTextUtility and is compared ignoring case;
                // cash entries in it keep their input order ahead of all other entries.
                CurrencyModel defaultCurrency = FormatTextUtility.getCurrency();
                List<BalanceModel> defaultCurrencyList = mLinq.Where(cashBalance, p -> p != null && p.CurrencyId.toUpperCase().equals(defaultCurrency.CurrencyId.toUpperCase()));
                if(defaultCurrencyList.size() > 0)
                {
                    result.addAll(defaultCurrencyList);
                }
                List<BalanceModel> currencyList = mLinq.Where(cashBalance, p -> p != null && !p.CurrencyId.toUpperCase().equals(defaultCurrency.CurrencyId.toUpperCase()));

                // Remaining cash entries are sorted by upper-case currency id, so GBP, EUR becomes
                // EUR, GBP; Collections.sort is stable, so entries with equal ids keep their
                // order.
                Collections.sort(currencyList, (ShiftBalance, t1) -> {

                    String balanceCurrency = ShiftBalance.CurrencyId.toUpperCase();
                    String originalCurrency = t1.CurrencyId.toUpperCase();

                    return balanceCurrency.compareTo(originalCurrency);
                });
                if(currencyList.size() > 0)
                {
                    result.addAll(currencyList);
                }
            }
            // Non-cash entries follow, sorted by currency id only: with default USD, [card EUR,
            // cash EUR, cash USD, card USD] becomes [cash USD, cash EUR, card EUR, card USD].
            List<BalanceModel> other = mLinq.Where(list, p ->  p != null && p.PaymentMethodId != 1);
            Collections.sort(other, (ShiftBalance, t1) -> {

                String balanceCurrency = ShiftBalance.CurrencyId.toUpperCase();
                String originalCurrency = t1.CurrencyId.toUpperCase();

                return balanceCurrency.compareTo(originalCurrency);
            });
            result.addAll(other);
            return result;
        }else
        {
            return list;
        }
    }

    /**
     * Method ids above 1 are the non-cash payments; grouping them under "method|CURRENCY" keys
     * gives each method and currency its own balance.
     */
    private List<BalanceModel> getOtherPaymentBalance(List<PaymentDetailModel> payments)
    {
        Predicate<PaymentDetailModel> condition = p -> {
            if(p != null && p.PaymentMethodId > 1)
            {
                return true;
            }else
            {
                return false;
            }
        };

        List<PaymentDetailModel> listPayments = mLinq.Where(payments,condition);
        ImmutableListMultimap<String,PaymentDetailModel> multimap = mLinq.GroupBy(listPayments,groupPaymentsByPaymentMethodAndCurrency);
        // The method lookup list comes from all payments, not only the filtered ones, and may hold
        // repeats; groupedToList takes the first one whose id matches.
        List<PaymentMethodModel> methods = mLinq.Select(payments,x -> x.PaymentMethod);
        List<BalanceModel> listFormated = groupedToList(multimap,methods);
        return listFormated;
    }
    private List<BalanceModel> getCashPaymentBalance(List<PaymentDetailModel> payments)
    {
        // Same flow as getOtherPaymentBalance but keyed by currency only, so groupedToList takes
        // method 1 from the first payment of each group.
        Predicate<PaymentDetailModel> condition = p -> p != null && p.PaymentMethodId == 1;
        List<PaymentDetailModel> listPayments = mLinq.Where(payments,condition);
        ImmutableListMultimap<String,PaymentDetailModel> multimap = mLinq.GroupBy(listPayments,groupPaymentsByCurrency);
        List<PaymentMethodModel> methods = mLinq.Select(payments,x -> x.PaymentMethod);
        List<BalanceModel> listFormated = groupedToList(multimap,methods);
        return listFormated;
    }

    private List<BalanceModel> getChangeBalance(List<PaymentDetailModel> payments)
    {
        // Groups every payment, cash or not, by method and currency; groupedChanges then sums
        // Change instead of Amount.
        ImmutableListMultimap<String,PaymentDetailModel> multimap = mLinq.GroupBy(payments,groupBalancesByPaymentMethod);
        List<PaymentMethodModel> methods = mLinq.Select(payments,x -> x.PaymentMethod);
        List<BalanceModel> listFormated = groupedChanges(multimap,methods);
        return listFormated;
    }
    /**
     * Turns each group into one BalanceModel with a new random id, summing amounts and change and
     * averaging exchange rates: payments of 10 and 20 at rates 1.0 and 1.2 give amount 30 and rate
     * 1.1.
     */
    private List<BalanceModel> groupedToList(ImmutableListMultimap<String,PaymentDetailModel> groupedPayments,List<PaymentMethodModel> paymentMethods)
    {
        List<BalanceModel> listFormated = new ArrayList<>();
        if(groupedPayments != null && groupedPayments.size() > 0)
        {
            Iterator<String> keys = groupedPayments.keySet().iterator();
            while(keys.hasNext())
            {
                String key = keys.next();
                List<PaymentDetailModel> values = groupedPayments.get(key);
                int paymentMethodId = 0;
                // keys are either "PaymentMethodId|CurrencyId" or just the currency
                if(key.contains("|"))
                {
                    // "2|USD" splits into method 2 and currency USD; a key without a bar is itself
                    // the currency, and the method comes from the group's first payment.
                    String[] keyProperties = key.split("\\|");
                    key = keyProperties[1];
                    paymentMethodId = Integer.parseInt(keyProperties[0]);

                } else
                {
                    paymentMethodId = values.get(0).PaymentMethodId;
                }
                BalanceModel balance = new BalanceModel();
                if(paymentMethods != null)
                {
                    int finalPaymentMethodId = paymentMethodId;
                    // PaymentMethod stays null when no listed method has this id.
                    Predicate<PaymentMethodModel> paymentMethod = (PaymentMethodModel x) -> x != null && x.PaymentMethodId == finalPaymentMethodId;
                    PaymentMethodModel method = mLinq.FirstOrDefault(paymentMethods,paymentMethod);
                    balance.PaymentMethod = method;
                }
                balance.BalanceId = UUID.randomUUID().toString();
                balance.CurrencyId = key;
                balance.PaymentMethodId = paymentMethodId;

                if(values != null && values.size() > 0)
                {
                    Function<PaymentDetailModel,Double> amountSelector = (PaymentDetailModel x) -> x != null ? x.Amount : 0;
                    Double amount = mLinq.Sum(values,amountSelector);
                    balance.Amount= amount;

                    Function<PaymentDetailModel,Double> exchangeRateSelector = (PaymentDetailModel x) -> x != null ? x.ExchangeRate : 0;
                    Double exchangeRate = mLinq.Sum(values,exchangeRateSelector);
                    balance.ExchangeRate= exchangeRate / values.size();

                    Function<PaymentDetailModel,Double> changeSelector = (PaymentDetailModel x) -> x != null ? x.Change : 0;
                    Double change = mLinq.Sum(values,changeSelector);
                    balance.Change= change;

                }else
                {
                    balance.Amount= 0;
                    balance.ExchangeRate= 0;
                    balance.Change= 0;
                }
                listFormated.add(balance);
            }
        }
        return listFormated;
    }
    /**
     * Every movement balance is treated as cash, method 1, in the movement's currency, so it
     * merges with cash sales in groupBalance.
     */
    private List<BalanceModel> getMovementsBalance(List<CashMovement> movements,boolean isOut)
    {
        ImmutableListMultimap<String,CashMovement> multimap = mLinq.GroupBy(movements,groupCashMovementsByCurrency);
        List<BalanceModel> listFormated = groupedToList(multimap,isOut);
        return listFormated;
    }
    /**
     * Same shape as the payment variant but without PaymentMethod or Change; isOut flips the sign
     * of the sum, so out movements of 20 and 30 give -50.
     */
    private List<BalanceModel> groupedToList(ImmutableListMultimap<String,CashMovement> groupedMovements,boolean isOut)
    {
        List<BalanceModel> listFormated = new ArrayList<>();
        if(groupedMovements != null && groupedMovements.size() > 0)
        {
            Iterator<String> keys = groupedMovements.keySet().iterator();
            while(keys.hasNext())
            {
                String key = keys.next();
                List<CashMovement> values = groupedMovements.get(key);
                int paymentMethodId = 1;

                BalanceModel balance = new BalanceModel();
                balance.BalanceId = UUID.randomUUID().toString();
                balance.CurrencyId = key;
                balance.PaymentMethodId = paymentMethodId;

                if(values != null && values.size() > 0)
                {
                    Function<CashMovement,Double> amountSelector = (CashMovement x) -> x != null ? x.Amount : 0;
                    Double amount = mLinq.Sum(values,amountSelector);
                    balance.Amount= amount * (isOut ? -1 : 1);

                    Function<CashMovement,Double> exchangeRateSelector = (CashMovement x) -> x != null ? x.ExchangeRate : 0;
                    Double exchangeRate = mLinq.Sum(values,exchangeRateSelector);
                    balance.ExchangeRate= exchangeRate / values.size();

                }else
                {
                    balance.Amount= 0;
                    balance.ExchangeRate= 0;
                }
                listFormated.add(balance);
            }
        }
        return listFormated;
    }

    /**
     * Used by groupBalance to merge entries sharing a method-and-currency key: only Amount is
     * summed and ExchangeRate averaged, the result is marked as not opening, and Currency is left
     * for the caller to fill.
     */
    private List<BalanceModel> groupedBalanceToList(ImmutableListMultimap<String,BalanceModel> groupedBalances)
    {
        List<BalanceModel> listFormated = new ArrayList<>();
        if(groupedBalances != null && groupedBalances.size() > 0)
        {
            Iterator<String> keys = groupedBalances.keySet().iterator();
            while(keys.hasNext())
            {
                String key = keys.next();
                List<BalanceModel> values = groupedBalances.get(key);
                int paymentMethodId = 0;
                if(key.contains("|"))
                {
                    String[] keyProperties = key.split("\\|");
                    key = keyProperties[1];
                    paymentMethodId = Integer.parseInt(keyProperties[0]);

                } else
                {
                    paymentMethodId = values.get(0).PaymentMethodId;
                }
                BalanceModel balance = new BalanceModel();
                balance.BalanceId = UUID.randomUUID().toString();
                balance.CurrencyId = key;
                balance.PaymentMethodId = paymentMethodId;
                balance.IsOpenShift = false;
                boolean isAny = mLinq.Any(values);
                if(isAny)
                {
                    // PaymentMethod is copied from the first entry of the group.
                    balance.PaymentMethod = values.get(0).PaymentMethod;
                }
                if(values != null && values.size() > 0)
                {
                    Function<BalanceModel,Double> amountSelector = (BalanceModel x) -> x != null ? x.Amount : 0;
                    Double amount = mLinq.Sum(values,amountSelector);
                    balance.Amount= amount;

                    Function<BalanceModel,Double> exchangeRateSelector = (BalanceModel x) -> x != null ? x.ExchangeRate : 0;
                    Double exchangeRate = mLinq.Sum(values,exchangeRateSelector);
                    balance.ExchangeRate= exchangeRate / values.size();

                }else
                {
                    balance.Amount= 0;
                    balance.ExchangeRate= 0;
                }
                listFormated.add(balance);
            }
        }
        return listFormated;
    }

    /**
     * Works like groupedToList for payments, but Amount holds the group's summed Change, so a
     * group where no change was given sums to 0 and is dropped by the caller's positive-amount
     * filter.
     */
    private List<BalanceModel> groupedChanges(ImmutableListMultimap<String,PaymentDetailModel> groupedChanges,List<PaymentMethodModel> paymentMethods)
    {
        List<BalanceModel> listFormated = new ArrayList<>();
        if(groupedChanges != null && groupedChanges.size() > 0)
        {
            Iterator<String> keys = groupedChanges.keySet().iterator();
            while(keys.hasNext())
            {
                String key = keys.next();
                List<PaymentDetailModel> values = groupedChanges.get(key);
                int paymentMethodId = 0;
                if(key.contains("|"))
                {
                    String[] keyProperties = key.split("\\|");
                    key = keyProperties[1];
                    paymentMethodId = Integer.parseInt(keyProperties[0]);

                } else
                {
                    paymentMethodId = values.get(0).PaymentMethodId;
                }
                BalanceModel balance = new BalanceModel();
                balance.BalanceId = UUID.randomUUID().toString();
                if(paymentMethods != null)
                {
                    int finalPaymentMethodId = paymentMethodId;
                    Predicate<PaymentMethodModel> paymentMethod = (PaymentMethodModel x) -> x != null && x.PaymentMethodId == finalPaymentMethodId;
                    PaymentMethodModel method = mLinq.FirstOrDefault(paymentMethods,paymentMethod);
                    balance.PaymentMethod = method;
                }

                balance.CurrencyId = key;
                balance.PaymentMethodId = paymentMethodId;

                if(values != null && values.size() > 0)
                {
                    Function<PaymentDetailModel,Double> changeSelector = (PaymentDetailModel x) -> x != null ? x.Change : 0;
                    Double change = mLinq.Sum(values,changeSelector);
                    balance.Amount= change;

                    Function<PaymentDetailModel,Double> exchangeRateSelector = (PaymentDetailModel x) -> x != null ? x.ExchangeRate : 0;
                    Double exchangeRate = mLinq.Sum(values,exchangeRateSelector);
                    balance.ExchangeRate= exchangeRate / values.size();

                }else
                {
                    balance.Amount= 0;
                    balance.ExchangeRate= 0;
                }
                listFormated.add(balance);
            }
        }
        return listFormated;
    }

    /**
     * Builds keys such as "2|USD"; the currency is upper-cased so ids differing only in case share
     * a group, and a null detail yields a null key.
     */
    public static final Function<PaymentDetailModel,String> groupPaymentsByPaymentMethodAndCurrency = new Function<PaymentDetailModel, String>() {
        @NullableDecl
        @Override
        public String apply(@NullableDecl PaymentDetailModel paymentDetailModel) {
            return paymentDetailModel != null ? paymentDetailModel.PaymentMethodId + "|" + paymentDetailModel.CurrencyId.toUpperCase() : null;
        }
    };

    /**
     * Currency-only key, upper-cased, used for cash payments, whose method is always 1.
     */
    public static final Function<PaymentDetailModel,String> groupPaymentsByCurrency = new Function<PaymentDetailModel, String>() {
        @NullableDecl
        @Override
        public String apply(@NullableDecl PaymentDetailModel paymentDetailModel) {
            return paymentDetailModel != null ? paymentDetailModel.CurrencyId.toUpperCase() : null;
        }
    };

    /**
     * Currency-only upper-cased key for cash movements, whose method is fixed to 1 when they
     * become balances.
     */
    public static final Function<CashMovement,String> groupCashMovementsByCurrency = new Function<CashMovement, String>() {
        @NullableDecl
        @Override
        public String apply(@NullableDecl CashMovement cashMovement) {
            return cashMovement != null ? cashMovement.CurrencyId.toUpperCase() : null;
        }
    };
    /**
     * Same "method|CURRENCY" shape for balances, so opening, sales and movement entries for one
     * method and currency fall into one group in groupBalance.
     */
    public static final Function<BalanceModel,String> groupBalancesByPaymentMethodAndCurrency = new Function<BalanceModel, String>() {
        @NullableDecl
        @Override
        public String apply(@NullableDecl BalanceModel balanceModel) {
            return balanceModel != null ? balanceModel.PaymentMethodId + "|" + balanceModel.CurrencyId.toUpperCase() : null;
        }
    };
    /**
     * Produces the same key as groupPaymentsByPaymentMethodAndCurrency and is used only for
     * grouping change.
     */
    public static final Function<PaymentDetailModel,String> groupBalancesByPaymentMethod = new Function<PaymentDetailModel, String>() {
        @NullableDecl
        @Override
        public String apply(@NullableDecl PaymentDetailModel paymentDetailModel) {
            return paymentDetailModel != null ? paymentDetailModel.PaymentMethodId + "|" + paymentDetailModel.CurrencyId.toUpperCase() : null;
        }
    };

    /**
     * Merges balances with equal method and currency into one, each result getting a new BalanceId
     * and no Currency; setShiftTotals restores Currency afterwards.
     */
    private List<BalanceModel> groupBalance(List<BalanceModel> list)
    {
        ImmutableListMultimap<String,BalanceModel> multimap = mLinq.GroupBy(list,groupBalancesByPaymentMethodAndCurrency);
        List<BalanceModel> listFormated = groupedBalanceToList(multimap);
        return listFormated;
    }
}
