/*
 * Lists configured printers as cards and passes taps on a card, and on its delete, test print and
 * cash drawer buttons, to one optional callback. The card's lines depend on the connection type.
 * The delete button is hidden for internal printers and for one fixed printer id, and the drawer
 * button is hidden when there is no cash drawer. setList copies the given list, and change and
 * remove edit that copy by equals and refresh it.
 */
package com.dalrodor.nsposventa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.databinding.CardviewPrinterBinding;
import com.dalrodor.nsposventa.entities.PrinterModel;
import com.dalrodor.nsposventa.entities.devices.DeviceManufacturer;
import com.dalrodor.nsposventa.entities.devices.EModels;
import com.dalrodor.nsposventa.entities.devices.EPrintMethod;
import com.dalrodor.nsposventa.enums.PrinterType;
import com.dalrodor.nsposventa.interfaces.IPrinterClickListener;
import com.dalrodor.nsposventa.utils.FormatTextUtility;

import java.util.ArrayList;
import java.util.List;

public class PrinterAdapter extends RecyclerView.Adapter<PrinterAdapter.PrinterViewHolder> {
    private List<PrinterModel> printers = new ArrayList<>();
    private IPrinterClickListener<PrinterModel> callback;
    private Context context;

    @Override
    public PrinterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is kept from the first parent for the copy labels.
        if (context == null) this.context = parent.getContext();
        CardviewPrinterBinding binding = CardviewPrinterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PrinterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PrinterViewHolder holder, int position) {
        PrinterModel printer = printers.get(position);

        holder.binding.txtPrinterName.setText(printer.Name);

        // Wraps the manufacturer value to get its display name.
        DeviceManufacturer manufacture = new DeviceManufacturer(printer.Manufacturer);

        if (printer.Type == PrinterType.IP) {
            // IP printers show address:port, or nothing when the address is empty, plus the print
            // method: GRAPHIC gets its own label and any other method gets the safe label.
            String printerAddress = !FormatTextUtility.isNullOrEmpty(printer.Address) ? printer.Address + ":" + printer.Port : "";
            holder.binding.txtPrinterAdress.setText(printerAddress);
            String printerModel = manufacture.Name + " " + printer.Model;
            holder.binding.txvPrinterModel.setText(printerModel);
            holder.binding.imgPrinterType.setImageResource(R.drawable.ip_network_outline);
            holder.binding.txvPrinterMethod.setVisibility(View.VISIBLE);
            holder.binding.txvPrinterMethod.setText(printer.PrintMethod == EPrintMethod.GRAPHIC ? R.string.printer_print_type_graphic : R.string.printer_print_type_safe);
        } else if (printer.Type == PrinterType.USB) {
            // USB cards put the model in the address line and only the manufacturer name in the
            // model line.
            holder.binding.txtPrinterAdress.setText(printer.Model);
            holder.binding.txvPrinterModel.setText(manufacture.Name);
            holder.binding.imgPrinterType.setImageResource(R.drawable.usb_port);
            holder.binding.txvPrinterMethod.setVisibility(View.GONE);
        } else if (printer.Type == PrinterType.BLUETOOTH) {
            holder.binding.txtPrinterAdress.setText(printer.Address);
            String printerModel = manufacture.Name + " " + printer.Model;
            holder.binding.txvPrinterModel.setText(printerModel);
            holder.binding.imgPrinterType.setImageResource(R.drawable.bluetooth);
            holder.binding.txvPrinterMethod.setVisibility(View.GONE);
        } else {
            // Any other type, internal included, shows make and model and sets no address text.
            String printerModel = manufacture.Name + " " + printer.Model;
            holder.binding.txvPrinterModel.setText(printerModel);
            holder.binding.imgPrinterType.setImageResource(R.drawable.printer_pos);
            holder.binding.txvPrinterMethod.setVisibility(View.GONE);
        }

        // Only internal printers hide the address line.
        holder.binding.txtPrinterAdress.setVisibility(printer.Type == PrinterType.INTERNAL ? View.GONE : View.VISIBLE);
        // Internal printers and the printer with this fixed id can't be deleted from here.
        holder.binding.btnDeletePrinter.setVisibility(printer.Type == PrinterType.INTERNAL
                        || printer.PrinterID.equalsIgnoreCase("73c04651-5c6a-4a4f-a4e2-0b17a62aefd6")
                        ? View.GONE : View.VISIBLE);

        holder.binding.btnOpenCashDrawer.setVisibility(printer.HasCashDrawer ? View.VISIBLE : View.GONE);

        // The model line is hidden for UNKNOWN device models, whatever the type.
        holder.binding.txvPrinterModel.setVisibility(printer.DeviceModel == EModels.UNKNOWN ? View.GONE : View.VISIBLE);
        // Each copies line is a label followed by its count, for tickets, shift balance and
        // orders.
        String copies = context.getString(R.string.printer_ticket) + " " + printer.InvoiceCopies;
        holder.binding.txvPrinterTicketCopies.setText(copies);
        copies = context.getString(R.string.format_shift_balance) + " " + printer.ShiftBalanceCopies;
        holder.binding.txvPrinterShitBalanceCopies.setText(copies);
        copies = context.getString(R.string.printer_order) + " " + printer.OrderCopies;
        holder.binding.txvPrinterOrderCopies.setText(copies);

        holder.itemView.setOnClickListener(v -> {
            if (callback != null) callback.onItemClick(printer);
        });

        holder.binding.btnDeletePrinter.setOnClickListener(v -> {
            if (callback != null)callback.onItemDelete(printer);
        });

        holder.binding.btnPrintTest.setOnClickListener(v -> {
            if (callback != null)callback.onPrintTest(printer);
        });

        holder.binding.btnOpenCashDrawer.setOnClickListener(v -> {
            if (callback != null)callback.onCashDrawerOpen(printer);
        });
    }

    @Override
    public int getItemCount() {
        return printers.size();
    }

    /**
     * Copies the list, so later edits by the caller don't change the adapter.
     */
    public void setList(List<PrinterModel> list) {
        this.printers = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void setCallback(IPrinterClickListener<PrinterModel> callback) {
        this.callback = callback;
    }

    /**
     * An equal printer is replaced in place and its row rebound; otherwise it is appended and the
     * whole list refreshed.
     */
    public void change(PrinterModel printer) {
        if (printers.contains(printer)) {
            int index = printers.indexOf(printer);
            printers.set(index, printer);
            notifyItemChanged(index);
        } else {
            printers.add(printer);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes the first equal printer and animates its row out; unknown printers are ignored.
     */
    public void remove(PrinterModel printer) {
        if (printers.contains(printer)) {
            int index = printers.indexOf(printer);
            printers.remove(index);
            notifyItemRemoved(index);
        }
    }

    static class PrinterViewHolder extends RecyclerView.ViewHolder {

        private final CardviewPrinterBinding binding;

        public PrinterViewHolder(CardviewPrinterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
