// The few lines of script the stub org's pages need. The org's records live in local storage,
// seeded below; signing in starts again from the seed.
var SEED = {
  '001A': {type: 'Account', Name: 'Acme', Phone: '(212) 555-5555', 'Account Owner': 'Admin User', Type: 'Customer'},
  '001B': {type: 'Account', Name: 'Global Media', Phone: '(905) 555-1212', 'Account Owner': 'Admin User', Type: 'Prospect'},
  '001C': {type: 'Account', Name: 'Edge Communications', Phone: '(512) 757-6000', 'Account Owner': 'Sam Sales', Type: 'Customer'},
  '003A': {type: 'Contact', Name: 'Jack Rogers', 'Account Name': 'Acme', Phone: '(336) 222-7000', 'Contact Owner': 'Admin User'},
  '003B': {type: 'Contact', Name: 'Rose Gonzalez', 'Account Name': 'Edge Communications', Phone: '(512) 757-6000', 'Contact Owner': 'Admin User'},
  '00QA': {type: 'Lead', Name: 'Bertha Boxer', Company: 'Farmers Coop', 'Lead Owner': 'Admin User'},
  '01tA': {type: 'Product', Name: 'GenWatt Diesel 10kW'},
  '01tB': {type: 'Product', Name: 'Installation: Industrial'}
};
var USERS = ['Admin User', 'Sam Sales'];
var LABELS = {Case: 'Cases', Account: 'Accounts', Contact: 'Contacts', Lead: 'Leads', Report: 'Reports', Opportunity: 'Opportunities'};
var org = {
  show: function (selector) { document.querySelector(selector).hidden = false; },
  hide: function (selector) { document.querySelector(selector).hidden = true; },
  toggle: function (selector) { org.toggle0(document.querySelector(selector)); },
  toggle0: function (e) { e.hidden = !e.hidden; },
  // Console: the navigation shows the object of the page as the selected list.
  consoleList: function () {
    var link = document.querySelector('.selected-list-link');
    link.title = link.textContent = LABELS[org.object()];
    link.href = location.pathname;
  },
  // The console's overflow list holds its tabs only while it is open.
  overflowTabs: function (list) {
    list.innerHTML = list.innerHTML ? '' : '<ul>' + ['Global Media', 'Rose Gonzalez'].map(function (tab) {
      return '<li class="menu-list-item"><a title="' + tab + '">' + tab + '</a></li>';
    }).join('') + '</ul>';
  },
  selectTab: function (link) {
    document.querySelectorAll('.console-tab-item').forEach(function (t) { t.classList.toggle('active', t === link.parentNode); });
    document.querySelector('.workspace').innerHTML = '<h1 class="workspace-title">' + link.title + '</h1>';
  },
  tabAction: function (menu, action) {
    var tab = menu.parentNode;
    menu.hidden = true;
    if (action === 'PinTab' || action === 'UnpinTab') {
      tab.classList.toggle('pinned', action === 'PinTab');
    } else if (action === 'CloseTab') {
      tab.remove();
    }
  },
  // A menu that is on the page only while it is open: the template of that id adds it, and it
  // goes again on the next call or when one of its items is clicked.
  open: function (id) {
    var menu = document.querySelector('[data-menu="' + id + '"]');
    if (menu) {
      menu.remove();
    } else {
      var template = document.getElementById(id);
      template.parentNode.appendChild(template.content.cloneNode(true));
    }
  },
  header: function () { return document.querySelector('one-global-header').shadowRoot; },
  records: function () { return JSON.parse(localStorage.getItem('records') || 'null') || SEED; },
  // The object and record of the page: /lightning/o/Account/home, /lightning/r/Account/001A/view.
  // The path's parts after /o/ or /r/ (the console's pages sit under /lightning/console).
  path: function () {
    var p = location.pathname.split('/'), i = p.indexOf('o') > 0 ? p.indexOf('o') : p.indexOf('r');
    return p.slice(i + 1);
  },
  object: function () { var p = org.path(); return p[2] === 'related' ? p[3] : p[0]; },
  recordId: function () { return org.path()[1]; },
  // Fills the header's menu list with the given items and shows it.
  menu: function () {
    var list = document.querySelector('.menu-list');
    list.onclick = null;
    list.querySelector('ul').innerHTML = Array.prototype.map.call(arguments, function (item) {
      return '<li class="menu-list-item"><a title="' + item + '">' + item + '</a></li>';
    }).join('');
    list.hidden = false;
  },
  // App launcher: holds only the tiles and items whose text contains the search text, in their order.
  filter: function (input) {
    var text = input.value.toLowerCase(), root = input.getRootNode();
    root.tiles = root.tiles || Array.prototype.map.call(root.querySelectorAll('.app-tile, .app-launcher-item'), function (tile) {
      return {tile: tile, parent: tile.parentNode};
    });
    root.tiles.forEach(function (t) {
      t.tile.remove();
      if (t.tile.textContent.toLowerCase().indexOf(text) >= 0) {
        t.parent.appendChild(t.tile);
      }
    });
  },
  switchApp: function (name, home) {
    localStorage.setItem('app', name);
    location.href = home;
  },
  // List view: shows the rows of the chosen list view whose name contains the search text.
  listView: function (name) {
    if (name) {
      sessionStorage.setItem('listView', name);
    }
    name = sessionStorage.getItem('listView') || 'Recently Viewed';
    var search = (document.querySelector('.list-view-search input') || {value: ''}).value.toLowerCase();
    var records = org.records(), object = org.object(), rows = [];
    // A record's related list holds only the records that point at it.
    var parent = org.path()[2] === 'related' ? records[org.recordId()] : null;
    Object.keys(records).forEach(function (id) {
      var r = records[id];
      if (r.type === object && r.Name.toLowerCase().indexOf(search) >= 0
          && (!parent || r[parent.type + ' Name'] === parent.Name)
          && (name.indexOf('My ') !== 0 || r[object + ' Owner'] === 'Admin User')) {
        rows.push('<tr><th><a class="record-link" title="' + r.Name + '" href="/lightning/r/' + object + '/' + id + '/view">'
          + r.Name + '</a></th><td>' + (r.Phone || '') + '</td><td>' + (r[object + ' Owner'] || '') + '</td></tr>');
      }
    });
    document.querySelector('.list-view-grid tbody').innerHTML = rows.join('');
    document.querySelector('.list-view-name').textContent = name;
    document.querySelector('.list-view-picker-panel').hidden = true;
    document.querySelector('.list-view-status').shadowRoot.querySelector('.sorted-by').textContent =
      rows.length + ' items \u2022 Sorted by Name \u2022 Filtered by ' + name;
  },
  // Saves the form's fields as a new record of the page's object and opens it.
  save: function (form) {
    var records = org.records(), id = '00' + Date.now(), record = {type: org.object()};
    var missing = form.querySelector('[data-label="Name"] input');
    if (missing && !missing.value) {
      // The error panel is on the page only once a save has failed.
      if (!document.querySelector('.page-error')) {
        var template = document.querySelector('.page-error-template');
        template.parentNode.appendChild(template.content.cloneNode(true));
      }
      document.querySelector('.error-list').innerHTML = '<li>' + missing.previousElementSibling.textContent + '</li>';
      return;
    }
    form.querySelectorAll('[data-label]').forEach(function (field) {
      record[field.dataset.label] = org.value(field);
    });
    record[record.type + ' Owner'] = 'Admin User';
    records[id] = record;
    localStorage.setItem('records', JSON.stringify(records));
    sessionStorage.setItem('toast', record.type + ' "' + record.Name + '" was created.');
    location.href = '/lightning/r/' + record.type + '/' + id + '/view';
  },
  // The value a field shows: its chosen options, lookup, pick list, date, checkbox or typed text.
  value: function (field) {
    var root = field.shadowRoot || field, dual = root.querySelector('lightning-dual-listbox');
    if (dual) {
      return Array.prototype.map.call(dual.shadowRoot.querySelectorAll('.chosen .option'), function (o) { return o.textContent; }).join(';');
    }
    var calendar = root.querySelector('lightning-calendar');
    if (calendar) {
      return calendar.shadowRoot.querySelector('.selected').dataset.value;
    }
    var shown = root.querySelector('.lookup-value, .picklist-value');
    if (shown) {
      return shown.textContent;
    }
    var input = root.querySelector('input, textarea');
    return input.type === 'checkbox' ? String(input.checked) : input.value;
  },
  // Pick list: shows its options as a menu list; a click on one sets it.
  picklist: function (link) {
    org.menu.apply(null, link.parentNode.dataset.options.split(';'));
    document.querySelector('.menu-list').onclick = function (e) {
      link.textContent = e.target.title;
      this.hidden = true;
    };
  },
  // Lookup: lists the accounts whose name contains the typed text; a click on one sets it.
  lookup: function (input) {
    var records = org.records(), text = input.value.toLowerCase(), box = input.parentNode;
    box.querySelector('.lookup-options').innerHTML = Object.keys(records).filter(function (id) {
      return records[id].type === (box.dataset.type || 'Account') && records[id].Name.toLowerCase().indexOf(text) >= 0;
    }).map(function (id) { return '<li class="lookup-option" onclick="org.setLookup(this)">' + records[id].Name + '</li>'; }).join('');
  },
  // A lookup of several values (data-multi) keeps its input and shows a pill per pick.
  setLookup: function (option) {
    var box = option.closest('.lookup'), pill = box.querySelector('.lookup-pill');
    if (box.dataset.multi) {
      pill = box.appendChild(pill.cloneNode(true));
      box.querySelector('input').value = '';
    } else {
      box.querySelector('input').hidden = true;
    }
    pill.querySelector('.lookup-value').textContent = option.textContent;
    pill.hidden = false;
    box.querySelector('.lookup-options').innerHTML = '';
  },
  clearLookup: function (button) {
    var box = button.closest('.lookup');
    box.querySelector('.lookup-value').textContent = '';
    box.querySelector('.lookup-pill').hidden = true;
    box.querySelector('input').hidden = false;
    box.querySelector('input').value = '';
  },
  // Dual list box: a click selects an option, the buttons move the selected ones.
  option: function (option) { option.toggleAttribute('aria-selected'); },
  move: function (button, from, to) {
    var box = button.closest('.dual-listbox');
    box.querySelectorAll(from + ' [aria-selected]').forEach(function (o) {
      o.removeAttribute('aria-selected');
      box.querySelector(to).appendChild(o);
    });
  },
  shift: function (button, step) {
    button.closest('.dual-listbox').querySelectorAll('.chosen [aria-selected]').forEach(function (o) {
      var other = step < 0 ? o.previousElementSibling : o.nextElementSibling;
      if (other) {
        o.parentNode.insertBefore(o, step < 0 ? other : other.nextElementSibling);
      }
    });
  },
  // Date picker: a month of days; the selected day carries its date as data-value (yyyy-MM-dd).
  MONTHS: ['JANUARY', 'FEBRUARY', 'MARCH', 'APRIL', 'MAY', 'JUNE', 'JULY', 'AUGUST', 'SEPTEMBER', 'OCTOBER', 'NOVEMBER', 'DECEMBER'],
  iso: function (d) { return d.getFullYear() + '-' + ('0' + (d.getMonth() + 1)).slice(-2) + '-' + ('0' + d.getDate()).slice(-2); },
  calendar: function (box, shown, selected) {
    box.dataset.shown = org.iso(shown);
    box.dataset.selected = selected;
    var days = [], last = new Date(shown.getFullYear(), shown.getMonth() + 1, 0).getDate(), years = [];
    for (var d = 1; d <= last; d++) {
      var value = org.iso(new Date(shown.getFullYear(), shown.getMonth(), d));
      days.push('<td class="day' + (value === selected ? ' selected' : '') + '" data-value="' + value + '" onclick="org.pick(this)"><span>' + d + '</span></td>'
        + (d % 7 === 0 ? '</tr><tr>' : ''));
    }
    for (var y = shown.getFullYear() - 10; y <= shown.getFullYear() + 10; y++) {
      years.push('<option value="' + y + '"' + (y === shown.getFullYear() ? ' selected' : '') + '>' + y + '</option>');
    }
    box.innerHTML = '<div class="calendar-header"><button class="slds-button_icon prev-month" title="Previous Month" onclick="org.month(this, -1)">&lt;</button>'
      + '<h2 class="month-title">' + org.MONTHS[shown.getMonth()] + '</h2>'
      + '<button class="slds-button_icon next-month" title="Next Month" onclick="org.month(this, 1)">&gt;</button>'
      + '<select class="year" onchange="org.month(this, 0)">' + years.join('') + '</select></div>'
      + '<table><tr>' + days.join('') + '</tr></table><button class="today" onclick="org.pick(this)">Today</button>';
  },
  month: function (control, step) {
    var box = control.closest('.calendar-box'), shown = new Date(box.dataset.shown + 'T00:00');
    var year = step === 0 ? Number(control.value) : shown.getFullYear();
    org.calendar(box, new Date(year, shown.getMonth() + step, 1), box.dataset.selected);
  },
  pick: function (day) {
    var box = day.closest('.calendar-box'), value = day.dataset.value || org.iso(new Date());
    org.calendar(box, new Date(value + 'T00:00'), value);
    if (box.input) {
      var d = new Date(value + 'T00:00');
      box.input.value = (d.getMonth() + 1) + '/' + d.getDate() + '/' + d.getFullYear();
    }
  },
  // The pop-up date picker of a date input, first on the page while it is open.
  datepicker: function (input) {
    var box = document.querySelector('.slds-datepicker') || document.createElement('div');
    box.className = 'slds-datepicker calendar-box';
    box.input = input;
    document.body.prepend(box);
    org.calendar(box, new Date(), org.iso(new Date()));
  },
  toast: function (message) { sessionStorage.setItem('toast', message); },
  // Data table: rows of cells, each with a button that turns it into an input.
  tableRows: function (table, rows) {
    table.querySelector('tbody').innerHTML = rows.map(function (cells) {
      return '<tr><td class="row-select"><input type="checkbox"></td>' + cells.map(function (cell) {
        return '<td><span class="cell-value">' + cell + '</span><button class="cell-edit" title="Edit" onclick="org.editCell(this)">&#9998;</button></td>';
      }).join('') + '</tr>';
    }).join('');
  },
  commitCell: function () {
    document.querySelectorAll('.cell-input').forEach(function (active) {
      active.parentNode.querySelector('.cell-value').textContent = active.querySelector('input').value;
      active.remove();
    });
  },
  editCell: function (button) {
    org.commitCell();
    var value = button.parentNode.querySelector('.cell-value').textContent;
    button.insertAdjacentHTML('beforebegin', '<span class="cell-input"><input value="' + value + '"></span>');
  },
  // A row for each picked product, with its own quantity and price.
  editProducts: function () {
    org.tableRows(document.querySelector('.edit-products .data-table'),
      Array.prototype.map.call(document.querySelectorAll('.add-products .lookup-pill:not([hidden]) .lookup-value'), function (product) {
        return [product.textContent, '1', '0.00', ''];
      }));
    org.hide('.add-products');
    org.show('.edit-products');
  },
  // Global search: the records and users whose name contains the text.
  matches: function (text) {
    var records = org.records(), found = [];
    text = text.toLowerCase();
    Object.keys(records).forEach(function (id) {
      var r = records[id];
      if (text && r.Name.toLowerCase().indexOf(text) >= 0 && r.type !== 'Product') {
        found.push({name: r.Name, type: r.type, phone: r.Phone || '', href: '/lightning/r/' + r.type + '/' + id + '/view'});
      }
    });
    USERS.forEach(function (user) {
      if (text && user.toLowerCase().indexOf(text) >= 0) {
        found.push({name: user, type: 'User', phone: '', href: '/lightning/setup/ManageUsers/page?user=' + encodeURIComponent(user)});
      }
    });
    return found;
  },
  search: function (input) {
    input.getRootNode().querySelector('.search-results').innerHTML = org.matches(input.value).map(function (m) {
      return '<li class="search-result" title="' + m.name + '" onclick="location.href = \'' + m.href + '\'">' + m.name + ' (' + m.type + ')</li>';
    }).join('');
  },
  searchPage: function () {
    var q = new URLSearchParams(location.search).get('q') || '';
    document.querySelector('.search-result-grid tbody').innerHTML = org.matches(q).map(function (m) {
      return '<tr><th><a href="' + m.href + '">' + m.name + '</a></th><td onclick="location.href = \'' + m.href + '\'">' + m.type
        + '</td><td>' + m.phone + '</td></tr>';
    }).join('');
  },
  // Record home: highlights, details with inline edit, and the related lists.
  recordHome: function () {
    var records = org.records(), id = org.recordId(), record = records[id], object = record.type;
    document.querySelector('.entity-type').textContent = object;
    document.querySelector('.primary-name').textContent = record.Name;
    var fields = Object.keys(record).filter(function (k) { return k !== 'type'; });
    fields.forEach(function (label) {
      var item = document.createElement('records-highlights-details-item');
      item.className = 'secondary-item';
      item.attachShadow({mode: 'open'}).innerHTML = '<div><p class="item-label">' + (label === 'Name' ? object + ' Name' : label)
        + '</p><p class="item-value">' + record[label] + '</p></div>';
      document.querySelector('.secondary-fields').appendChild(item);
      var value = record[label], link = org.link(label, value);
      document.querySelector('.record-view').insertAdjacentHTML('beforeend', '<div class="record-view-item read-only-field">'
        + '<span class="field-label">' + (label === 'Name' ? object + ' Name' : label) + '</span> <span class="field-value">'
        + (link ? '<a href="' + link + '">' + value + '</a>' : value)
        + (/Owner$/.test(label) ? ' <button class="change-owner" title="Change Owner" onclick="org.show(\'.modal-container.change-owner\')"></button>' : '')
        + (label === 'Type' ? ' <button class="change-record-type" title="Change Record Type" onclick="org.show(\'.modal-container.change-owner\')"></button>' : '')
        + '</span> <button class="inline-edit-trigger" title="Edit ' + label + '" onclick="org.show(\'.inline-edit\')">&#9998;</button></div>');
      document.querySelector('.inline-edit .record-form').insertAdjacentHTML('beforeend', '<div class="slds-form-element text" data-label="'
        + label + '"><label>' + label + '</label><input value="' + record[label] + '"></div>');
    });
    var related = {};
    Object.keys(records).forEach(function (rid) {
      var r = records[rid];
      if (r[object + ' Name'] === record.Name) {
        (related[r.type] = related[r.type] || []).push(r.Name);
      }
    });
    Object.keys(LABELS).filter(function (t) { return object === 'Account' ? t === 'Contact' || t === 'Opportunity' : t === 'Opportunity'; }).forEach(function (t) {
      var names = related[t] || [];
      document.querySelector('.related-list-container').insertAdjacentHTML('beforeend', '<article class="related-list-card">'
        + '<h2><a class="card-header-link" href="/lightning/r/' + object + '/' + id + '/related/' + t + '/view"><span class="card-header-title">'
        + LABELS[t] + ' (' + names.length + ')</span></a></h2><ul class="force-actions"><li><a class="force-action" title="New">New</a></li>'
        + '<li class="actions-dropdown" onclick="org.open(\'overflow-actions\')"><a title="Show more actions">&#9662;</a></li></ul>'
        + '<ul>' + names.map(function (n) { return '<li>' + n + '</li>'; }).join('') + '</ul></article>');
    });
  },
  // The record a lookup field's value points at, if any.
  link: function (label, value) {
    var records = org.records();
    if (/Owner$/.test(label)) {
      return '/lightning/setup/ManageUsers/page?user=' + encodeURIComponent(value);
    }
    var id = Object.keys(records).filter(function (rid) { return label === 'Account Name' && records[rid].Name === value; })[0];
    return id ? '/lightning/r/Account/' + id + '/view' : null;
  },
  // Saves the inline edit's fields into the record of the page.
  update: function (form) {
    var records = org.records(), record = records[org.recordId()];
    form.querySelectorAll('[data-label]').forEach(function (field) {
      record[field.dataset.label] = org.value(field);
    });
    localStorage.setItem('records', JSON.stringify(records));
    location.reload();
  },
  // Mobile list sorter: the chosen option is selected and shows its place among the options.
  sortBy: function (link) {
    var links = document.querySelectorAll('.list-sorter-item a');
    links.forEach(function (a, i) {
      a.classList.toggle('selected', a === link);
      a.innerHTML = a.title + (a === link ? ' <span class="indicator">' + (i + 1) + ' / ' + links.length + '</span>' : '');
    });
  },
  // Comboboxes: a base combobox whose input opens a list of items; a click on one selects it.
  comboboxes: function () {
    document.querySelectorAll('lightning-combobox, lightning-grouped-combobox').forEach(function (host) {
      host.attachShadow({mode: 'open'}).innerHTML = '<fieldset><legend>' + host.dataset.label
        + '</legend><lightning-base-combobox></lightning-base-combobox></fieldset>';
      var base = host.shadowRoot.querySelector('lightning-base-combobox');
      base.innerHTML = '<div><input type="text" readonly onclick="this.nextElementSibling.hidden = false">'
        + '<div class="listbox" hidden></div></div>';
      host.dataset.options.split(';').forEach(function (option) {
        var item = document.createElement('lightning-base-combobox-item');
        item.dataset.value = option.split(':')[0];
        item.title = option.split(':')[1];
        item.attachShadow({mode: 'open'}).innerHTML = '<div><span class="slds-truncate" title="' + option.split(':')[1] + '">'
          + option.split(':')[1] + '</span></div>';
        item.onclick = function () {
          base.querySelector('input').value = option.split(':')[1];
          item.parentNode.hidden = true;
        };
        base.querySelector('.listbox').appendChild(item);
      });
    });
  },
  // Shows the content of the clicked tab and marks it active.
  tab: function (link, content) {
    var set = link.closest('.slds-tabs_default');
    set.querySelectorAll('.slds-tabs_default__item').forEach(function (i) { i.classList.toggle('slds-is-active', i === link.parentNode); });
    set.querySelectorAll('.slds-tabs_default__content').forEach(function (c) { c.hidden = !c.matches(content); });
  }
};
(function () {
  var app = document.body.dataset.app;
  if (app) {
    localStorage.setItem('app', app);
  }
  if (document.querySelector('one-global-header')) {
    org.header().querySelector('.app-name').textContent = localStorage.getItem('app') || 'Sales';
  }
  // The navigation item of the current page is the active one.
  var bar = document.querySelector('one-app-nav-bar');
  if (bar) {
    bar.shadowRoot.querySelectorAll('one-app-nav-bar-item-root').forEach(function (item) {
      if (location.pathname.indexOf(item.querySelector('a').getAttribute('href').replace(/\/[^/]*$/, '')) === 0) {
        item.classList.add('slds-is-active');
      }
    });
  }
  document.querySelectorAll('.object-label, .option-text').forEach(function (e) {
    e.textContent = e.classList.contains('object-label') ? LABELS[org.object()] : e.textContent.replace('%s', LABELS[org.object()]);
  });
  document.querySelectorAll('lightning-calendar').forEach(function (host) {
    host.attachShadow({mode: 'open'}).innerHTML = '<div class="calendar-box"></div>';
    org.calendar(host.shadowRoot.firstChild, new Date(), org.iso(new Date()));
  });
  if (document.querySelector('.list-view-grid')) {
    org.listView();
  }
  var message = sessionStorage.getItem('toast');
  if (message && document.getElementById('toast')) {
    sessionStorage.removeItem('toast');
    org.open('toast');
    document.querySelector('.toast-message').textContent = message;
  }
})();
